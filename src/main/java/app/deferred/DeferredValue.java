/*
 * Holds a provider that may not be ready yet. While value is still EMPTY, subscribe links each
 * listener onto the waiters chain under the object's lock. Once value is something else, the
 * listener gets it at once.
 */
package app.deferred;

import app.billing.listener.BillingResultListener;
import com.google.firebase.inject.Provider;
import app.billing.listener.Subscribable;

import app.handlers.Sentinel;

import app.chains.WaiterNode;

public final class DeferredValue implements Provider, Subscribable {

    public static final Sentinel UNSET = new Sentinel(29);
    public static final EmptyProvider EMPTY = new EmptyProvider(1);

    public volatile Provider value;
    public BillingResultListener waiters;

    public DeferredValue(Sentinel waiters, Provider value) {
        this.waiters = waiters;
        this.value = value;
    }

    public final void subscribe(BillingResultListener listener) {
        Provider current = this.value;
        EmptyProvider empty = EMPTY;
        if (current != empty) {
            listener.onBillingResult(current);
            return;
        }
        Provider result;
        synchronized (this) {
            current = this.value;
            if (current != empty) {
                result = current;
            } else {
                // Value is re-read under the lock so that a value set after the unlocked check is
                // handed over directly instead of being queued.
                this.waiters = new WaiterNode(this.waiters, 15, listener);
                result = null;
            }
        }
        if (result != null) {
            listener.onBillingResult(current);
        }
    }

    @Override
    public final Object get() {
        return value.get();
    }
}
