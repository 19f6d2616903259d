// Plain stand-in for Google Play Billing's BillingFlowParams (which no registry serves), with the
// fields the app's inlined library code sets.
package m2;

import androidx.activity.result.i_2;

import com.google.android.gms.internal.play_billing.i2_2;

import java.util.ArrayList;

public final class BillingFlowParams {
    /** Whether the first product names a package (counts as an extra parameter). */
    public boolean a;
    /** Obfuscated account id. */
    public String b;
    /** Obfuscated profile id. */
    public String c;
    /** Subscription update parameters. */
    public i_2 d;
    /** The ProductDetailsParams list. */
    public i2_2 e;
    /** SkuDetails list (always empty). */
    public ArrayList f;
    /** Whether the offer is personalized. */
    public boolean g;
}
