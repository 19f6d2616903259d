package continuations;

import coroutines.Continuation;

import intrinsics.KotlinIntrinsics;

import lambdas.FunctionWithArity;
import lambdas.LambdaRenderer;
import lambdas.ReflectionAccess;

public abstract class LambdaContinuation extends RestrictedSuspensionContinuation implements FunctionWithArity {
    public final int arity;

    public LambdaContinuation(Continuation completion) {
        super(completion);
        // Every subclass reports arity 2.
        this.arity = 2;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String str;
        // Without a completion this is an unbound lambda and renders as one; once bound, it uses
        // the continuation's own string form.
        if (this.completion == null) {
            ReflectionAccess.factory.getClass();
            str = LambdaRenderer.render(this);
            KotlinIntrinsics.checkNotNullExpressionValue(str, "renderLambdaToString(this)");
        } else {
            str = super.toString();
        }
        return str;
    }
}
