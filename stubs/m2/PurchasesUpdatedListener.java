// Plain stand-in for Google Play Billing's PurchasesUpdatedListener (which no registry serves),
// under the name the app's code uses.
package m2;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, List<Purchase> purchases);
}
