// Plain stand-in for Google Play Billing's ProductDetails.PricingPhase (which no registry serves)
// under the Kotlin property name the app's premium screen reads (price, the formatted price).
package app.store;

public final class PricingPhase extends m2.i_2 {
    public String price;
}
