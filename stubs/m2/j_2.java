// Plain stand-in for Google Play Billing's ProductDetails.SubscriptionOfferDetails (which no
// registry serves) under the second name the app uses; a subclass, so one object passes as both.
package m2;

public class j_2 extends OfferDetails {
}
