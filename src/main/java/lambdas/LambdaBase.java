package lambdas;

import kotlin.jvm.internal.Lambda;

/** Base of the app's merged lambda classes. */
public abstract class LambdaBase extends Lambda<Object> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
