/*
 * A suspend-lambda base with a caller-chosen context and a fixed arity of 2. Its text form is the
 * rendered lambda signature when no completion is attached, and otherwise the continuation's
 * default text.
 */
package continuations;

import kotlin.coroutines.Continuation;

import intrinsics.KotlinIntrinsics;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class LambdaContextContinuation extends ContextualContinuation implements FunctionBase {
    public final int arity;

    public LambdaContextContinuation(Continuation completion) {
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
