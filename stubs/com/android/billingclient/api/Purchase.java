// Plain stand-in for Google Play Billing's Purchase (see m2.BillingClientImpl). The stand-in client never
// returns any; a test may build one with the library's public constructor and store it through
// PreferenceStore.setActivePurchase. Only the two strings are fields, so Gson stores and restores it.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public @interface PurchaseState {
        int PURCHASED = 1;
        int PENDING = 2;
    }

    private final String originalJson;
    private final String signature;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        new JSONObject(jsonPurchaseInfo);
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
    }

    public int getPurchaseState() {
        // The store's state 4 is a pending purchase; anything else counts as purchased.
        return json().optInt("purchaseState", 1) == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
    }

    private JSONObject json() {
        try {
            return new JSONObject(originalJson);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
