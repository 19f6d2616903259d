// Plain stand-in for Google Play Billing's ProductDetails.SubscriptionOfferDetails (which no
// registry serves), under the name and fields the app's inlined library code uses.
package m2;

import java.util.List;

public class OfferDetails {
    public String offerToken;
    /** Pricing phases. */
    public PricingPhases b;

    public static final class PricingPhases {
        /** The phases (i_2), first phase first. */
        public List<i_2> r;
    }
}
