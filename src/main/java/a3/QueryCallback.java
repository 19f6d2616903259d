package a3;

import app.billing.BillingManager;

import com.android.billingclient.api.Purchase;

import java.util.List;

import m2.BillingResult;
import m2.PurchasesResponseListener;

/**
 * Receives the active subscriptions: the first completed one is stored, or the stored purchase is
 * cleared when the store reports none. A failed query keeps what is stored. With
 * applySubscription the purchased flag is posted to productDetailsResult. kind is the
 * merged-lambda index the code passes (3).
 */
public final class QueryCallback implements PurchasesResponseListener {
    public final int kind;
    public final BillingManager manager;
    public final boolean applySubscription;

    public QueryCallback(int kind, BillingManager manager, boolean applySubscription) {
        this.kind = kind;
        this.manager = manager;
        this.applySubscription = applySubscription;
    }

    @Override
    public final void onResult(BillingResult result, List purchases) {
        if (result.b != 0) {
            return;
        }
        Purchase active = null;
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                active = purchase;
                break;
            }
        }
        manager.preferences.setActivePurchase(active);
        if (applySubscription) {
            manager.productDetailsResult.post(Boolean.valueOf(active != null));
        }
    }
}
