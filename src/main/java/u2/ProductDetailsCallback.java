package u2;

import app.billing.BillingManager;
import app.core.BaseThemedActivity;

import java.util.List;

import m2.BillingResult;
import m2.ProductDetails;
import m2.ProductDetailsResponseListener;

/**
 * Receives the details of one product asked for by id and starts its purchase on the activity's
 * main thread. Any other result starts nothing. kind is the merged-lambda index the code passes (19).
 */
public final class ProductDetailsCallback implements ProductDetailsResponseListener {
    public final BillingManager manager;
    public final int kind;
    public final BaseThemedActivity activity;

    public ProductDetailsCallback(BillingManager manager, int kind, BaseThemedActivity activity) {
        this.manager = manager;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List productDetailsList) {
        if (result.b == 0 && !productDetailsList.isEmpty()) {
            ProductDetails productDetails = (ProductDetails) productDetailsList.get(0);
            activity.runOnUiThread(() -> manager.launchBillingFlow(activity, productDetails));
        }
    }
}
