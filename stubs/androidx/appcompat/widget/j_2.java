// Plain stand-in for two merged Runnables of Google Play Billing (which no registry serves), under
// the name the app's inlined library code uses: kind 13 passes a billing-flow result to the
// purchases-updated listener with no purchases; kind 11 answers a purchase query that timed out.
package androidx.appcompat.widget;

import com.google.android.gms.internal.play_billing.a_2;

import m2.BillingClientImpl;
import m2.BillingResult;
import m2.BillingResults;
import m2.PurchasesResponseListener;

import wa.ErrorFactory;

public final class j_2 implements Runnable {
    public final BillingClientImpl client;
    public final Object target;
    public final int kind;

    public j_2(BillingClientImpl client, Object target, int kind) {
        this.client = client;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 13) {
            this.client.g.onPurchasesUpdated((BillingResult) this.target, null);
        } else {
            this.client.f.D(ErrorFactory.failureEvent(24, 9, BillingResults.SERVICE_TIMEOUT));
            ((PurchasesResponseListener) this.target).onResult(BillingResults.SERVICE_TIMEOUT, a_2.v);
        }
    }
}
