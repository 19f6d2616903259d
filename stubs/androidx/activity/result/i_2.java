// Plain stand-in for Google Play Billing's BillingFlowParams.SubscriptionUpdateParams (which no
// registry serves), under the name the app's inlined library code uses: r proration mode,
// s replacement mode, t old purchase token, u original external transaction id.
package androidx.activity.result;

import a7.Checks;

public final class i_2 {
    public int r;
    public int s;
    public Object t;
    public Object u;

    public i_2(Checks unused) {
    }
}
