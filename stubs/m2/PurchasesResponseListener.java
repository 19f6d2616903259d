// Plain stand-in for Google Play Billing's PurchasesResponseListener (which no registry serves),
// with the method under the name the app's code calls. The list holds Purchases.
package m2;

import java.util.List;

public interface PurchasesResponseListener {
    void onResult(BillingResult result, List purchases);
}
