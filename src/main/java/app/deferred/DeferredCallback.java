package app.deferred;

import app.billing.BillingManager;

import java.util.List;

import m2.BillingResult;
import m2.ProductDetailsResponseListener;

/**
 * Receives the details of the monthly and yearly products and posts them as the manager's product
 * list (purchaseResult). kind is the merged-lambda index the code passes (0).
 */
public final class DeferredCallback implements ProductDetailsResponseListener {
    public final int kind;
    public final BillingManager manager;

    public DeferredCallback(int kind, BillingManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List productDetailsList) {
        if (result.b == 0) {
            manager.purchaseResult.post(productDetailsList);
        }
    }
}
