// Plain stand-in for Google Play Billing's ProductDetailsResponseListener (which no registry
// serves). The list holds ProductDetails.
package m2;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult result, List productDetailsList);
}
