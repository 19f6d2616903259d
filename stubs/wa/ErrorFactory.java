// Plain stand-in for Google Play Billing's internal usage-log event factory (which no registry
// serves), under the name the app's inlined library code uses. The events go to a logger that
// keeps nothing.
package wa;

import com.google.android.gms.internal.play_billing.l1_2;

import m2.BillingResult;

public final class ErrorFactory {
    private ErrorFactory() {
    }

    public static l1_2 successEvent(int operation) {
        return new l1_2(0, operation, 0);
    }

    public static l1_2 failureEvent(int reason, int operation, BillingResult result) {
        return new l1_2(reason, operation, result.b);
    }
}
