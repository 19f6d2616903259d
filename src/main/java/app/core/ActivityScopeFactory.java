package app.core;

import functions.Producer;

import lambdas.LambdaBase;

import kotlin.coroutines.CoroutineContext;

/**
 * Yields the owner's coroutine context: kind 0 asks the owner's defaultFactory, any other kind its
 * uiScopeFactory. Both fields are read only when this runs.
 */
public final class ActivityScopeFactory extends LambdaBase implements Producer {
    public final int kind;
    public final BaseThemedActivity owner;

    public ActivityScopeFactory(BaseThemedActivity owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    public final CoroutineContext resolveContext() {
        int kind = this.kind;
        BaseThemedActivity owner = this.owner;
        switch (kind) {
            // BaseThemedActivity calls this from its constructor, so defaultFactory must already
            // be assigned by then.
            case 0:
                return (CoroutineContext) owner.defaultFactory.produce();
            default:
                return (CoroutineContext) owner.uiScopeFactory.produce();
        }
    }

    @Override
    public final Object produce() {
        switch (this.kind) {
            case 0:
                return resolveContext();
            default:
                return resolveContext();
        }
    }
}
