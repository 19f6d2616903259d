// Plain stand-in for Google Play Billing's internal buy-intent request (which no registry serves).
// There is no billing service to ask, so the answer is BILLING_UNAVAILABLE.
package m2;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyTask implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final BillingFlowParams params;
    public final Bundle extraParams;

    public BuyTask(BillingClientImpl client, int apiVersion, String productId, String productType,
            BillingFlowParams params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        return ProductTask.unavailable();
    }
}
