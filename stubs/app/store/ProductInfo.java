// Plain stand-in for Google Play Billing's ProductDetails (which no registry serves) under the
// name and Kotlin property names the app's premium screen reads: title, subscriptionOfferDetails.
// A subclass of m2.k_2, so one object passes under every name; the stand-in client returns none.
package app.store;

import java.util.ArrayList;

public final class ProductInfo extends m2.k_2 {
    public String title;
    public ArrayList<SubscriptionOffer> subscriptionOfferDetails;
}
