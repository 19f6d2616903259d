// Plain stand-in for Google Play Billing's ProductDetails (which no registry serves), under the
// name and fields the app's inlined library code uses. The stand-in client never returns one.
package m2;

import java.util.ArrayList;

import org.json.JSONObject;

public class ProductDetails {
    /** The product's JSON. */
    public JSONObject b;
    /** Product id. */
    public String c;
    /** Product type, "subs" for the app's products. */
    public String d;
    /** Title. */
    public String e;
    /** Details token. */
    public String f;
    /** Serialized doc id. */
    public String g;
    /** Subscription offers (OfferDetails). */
    public ArrayList<OfferDetails> h;

    /** Subscription products, the only kind the app asks for, have no one-time offer. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return null;
    }

    public static final class OneTimePurchaseOfferDetails {
        /** Offer token. */
        public String a;
    }
}
