// Plain stand-in for Google Play Billing's ProductDetails (which no registry serves) under the
// second name the app's product lists use; a subclass, so one object passes under both names.
package m2;

public class k_2 extends ProductDetails {
}
