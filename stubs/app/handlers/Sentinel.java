package app.handlers;

import app.billing.listener.BillingResultListener;

import com.google.firebase.inject.Provider;

/*
 * Plain stand-in for an internal piece of the Firebase SDK that no registry serves: the no-op
 * handler of firebase-components' OptionalProvider (NOOP_HANDLER), which app.deferred.DeferredValue
 * keeps as its empty waiter list. The int is the decompiled lambda's switch index.
 */
public final class Sentinel implements BillingResultListener {
    public final int kind;

    public Sentinel(int kind) {
        this.kind = kind;
    }

    @Override
    public void onBillingResult(Provider status) {
    }
}
