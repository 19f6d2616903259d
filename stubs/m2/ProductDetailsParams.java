// Plain stand-in for Google Play Billing's BillingFlowParams.ProductDetailsParams (which no
// registry serves), built from the builder the app's code fills (k3_2: s details, t offer token).
package m2;

import com.google.android.gms.internal.measurement.k3_2;

public final class ProductDetailsParams {
    public final ProductDetails a;
    /** Offer token. */
    public final String b;

    public ProductDetailsParams(k3_2 builder) {
        this.a = (ProductDetails) builder.s;
        this.b = (String) builder.t;
    }
}
