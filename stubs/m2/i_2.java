// Plain stand-in for Google Play Billing's ProductDetails.PricingPhase (which no registry serves),
// under the name the app uses.
package m2;

public class i_2 {
    /** Formatted price. */
    public String a;
}
