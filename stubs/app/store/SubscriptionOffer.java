// Plain stand-in for Google Play Billing's ProductDetails.SubscriptionOfferDetails (which no
// registry serves) under the Kotlin property names the app's premium screen reads
// (pricingPhases.pricingPhaseList). A subclass of m2.j_2, so one object passes under every name.
package app.store;

import java.util.List;

public final class SubscriptionOffer extends m2.j_2 {
    public PhaseList pricingPhases;

    public static final class PhaseList {
        public List<PricingPhase> pricingPhaseList;
    }
}
