// Plain stand-in for Google Play Billing's internal requests (which no registry serves): kind 2
// asks for a buy intent, kind 3 queries the purchases of a product type. There is no billing
// service to ask, so both answer BILLING_UNAVAILABLE and no purchase.
package m2;

import android.os.Bundle;

import com.google.android.gms.internal.play_billing.a_2;

import java.util.concurrent.Callable;

public final class ProductTask implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final String productId;
    public final String productType;
    public final PurchasesResponseListener listener;
    public final int kind;

    public ProductTask(BillingClientImpl client, String productId, String productType, int kind) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.listener = null;
        this.kind = kind;
    }

    public ProductTask(BillingClientImpl client, String productType, PurchasesResponseListener listener, int kind) {
        this.client = client;
        this.productId = null;
        this.productType = productType;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Bundle call() {
        if (this.kind == 3) {
            this.listener.onResult(BillingResults.BILLING_UNAVAILABLE, a_2.v);
            return null;
        }
        return unavailable();
    }

    static Bundle unavailable() {
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", BillingResults.BILLING_UNAVAILABLE.b);
        response.putString("DEBUG_MESSAGE", BillingResults.BILLING_UNAVAILABLE.c);
        return response;
    }
}
