/*
 * Lazily supplies a coroutine context from the owning activity's dispatcher factories. Kind 0
 * takes the activity's defaultFactory, and any other kind takes its uiScopeFactory; invoke returns
 * resolveContext for every kind.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.coroutines.CoroutineContext;

public final class ActivityScopeFactory extends Lambda implements Function0 {
    public final int kind;
    public final BaseThemedActivity owner;

    public ActivityScopeFactory(BaseThemedActivity owner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * This reads the owner's factory fields when it is called, so it must run only after the
     * owner's constructor has assigned them.
     */
    public final CoroutineContext resolveContext() {
        int kind = this.kind;
        BaseThemedActivity owner = this.owner;
        switch (kind) {
            case 0:
                return (CoroutineContext) owner.defaultFactory.invoke();
            default:
                return (CoroutineContext) owner.uiScopeFactory.invoke();
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return resolveContext();
            default:
                return resolveContext();
        }
    }
}
