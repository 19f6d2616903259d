package app.chains;

import app.billing.listener.BillingResultListener;

import com.google.firebase.inject.Provider;

/*
 * Plain stand-in for an internal piece of the Firebase SDK that no registry serves: the chaining
 * lambda of firebase-components' OptionalProvider, which calls the earlier waiters and then the new
 * one. The int is the decompiled lambda's switch index.
 */
public final class WaiterNode implements BillingResultListener {
    public final BillingResultListener previous;
    public final int kind;
    public final BillingResultListener next;

    public WaiterNode(BillingResultListener previous, int kind, BillingResultListener next) {
        this.previous = previous;
        this.kind = kind;
        this.next = next;
    }

    @Override
    public void onBillingResult(Provider status) {
        previous.onBillingResult(status);
        next.onBillingResult(status);
    }
}
