// Plain stand-in for Google Play Billing's BillingResult (which no registry serves), under the
// name the app's inlined library code uses. It is its own builder: b() starts one, a() builds.
package m2;

public final class BillingResult {
    /** Response code; 0 is OK. */
    public int b;
    /** Debug message. */
    public String c;

    public static BillingResult b() {
        BillingResult builder = new BillingResult();
        builder.c = "";
        return builder;
    }

    public final BillingResult a() {
        BillingResult result = new BillingResult();
        result.b = this.b;
        result.c = this.c;
        return result;
    }
}
