// Plain stand-in for what is left of Google Play Billing's SkuDetails path (which no registry
// serves). The app only buys with ProductDetails, so its SkuDetails list is always empty and
// check receives null; it does nothing.
package a7;

public final class Checks {
    private Checks() {
    }

    public static void check(Object skuDetails) {
    }
}
