/*
 * A suspend-lambda base with a fixed arity of 2, built on the restricted-suspension continuation,
 * so its context is always empty. toString renders the lambda signature when there is no
 * completion.
 */
package continuations;

import kotlin.coroutines.Continuation;

import intrinsics.KotlinIntrinsics;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class LambdaContinuation extends RestrictedSuspensionContinuation implements FunctionBase {
    public final int arity;

    public LambdaContinuation(Continuation completion) {
        super(completion);
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String str;
        if (getCompletion() == null) {
            str = Reflection.renderLambdaToString(this);
            KotlinIntrinsics.checkNotNullExpressionValue(str, "renderLambdaToString(this)");
        } else {
            str = super.toString();
        }
        return str;
    }
}
