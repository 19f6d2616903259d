/*
 * Keeps app settings in one SharedPreferences instance as strings. The active purchase, the
 * language and the theme are each stored as Gson JSON under a fixed key, and an empty string means
 * nothing is saved. Readers parse the JSON again on each call, and every purchase getter delegates
 * to activePurchase, so they always agree.
 */
package app.settings;

import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.google.gson.Gson;
import com.belreza.antistress.alti.data.enums.Language;
import com.belreza.antistress.alti.data.enums.Theme;

import intrinsics.KotlinIntrinsics;

public final class PreferenceStore {
    /**
     * Both fields hold the same SharedPreferences instance that is passed to the constructor.
     */
    public final SharedPreferences prefs;
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences prefs2) {
        this.prefs = prefs2;
        this.preferences = prefs2;
    }

    /**
     * Returns null when "active_pr" is absent or empty, as after setActivePurchase(null).
     * Otherwise a new Gson parses the stored JSON into a Purchase on every call.
     */
    public final Purchase activePurchase() {
        String s = this.prefs.getString("active_pr", "");
        KotlinIntrinsics.checkNotNull(s);
        return s.length() == 0 ? null : (Purchase) new Gson().fromJson(s, Purchase.class);
    }

    public final Purchase getActivePurchase() {
        return activePurchase();
    }

    public final Purchase getActiveSubscription() {
        return activePurchase();
    }

    public final Purchase getPurchase() {
        return activePurchase();
    }

    public final Purchase getSubscription() {
        return activePurchase();
    }

    public final Purchase getPremium() {
        return activePurchase();
    }

    public final Purchase getValue() {
        return activePurchase();
    }

    /** Stores the purchase as Gson JSON, or clears it when purchase is null. */
    public final void setActivePurchase(Purchase purchase) {
        putString("active_pr", purchase == null ? "" : new Gson().toJson(purchase));
    }

    /**
     * Unlike getTheme, this returns null rather than a default when no language is saved.
     */
    public final Language language() {
        String s = this.prefs.getString("language", "");
        KotlinIntrinsics.checkNotNull(s);
        return s.length() == 0 ? null : (Language) new Gson().fromJson(s, Language.class);
    }

    public final Language getLanguage() {
        return language();
    }

    /** Returns the stored theme, or {@link Theme#AUTO_MODE} when none is saved. */
    public final Theme getTheme() {
        String s = this.prefs.getString("theme", "");
        KotlinIntrinsics.checkNotNull(s);
        if (s.length() == 0) {
            return Theme.AUTO_MODE;
        }
        Object obj = new Gson().fromJson(s, Theme.class);
        return (Theme) obj;
    }

    public final void putBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after this call already sees the new value.
        this.prefs.edit().putBoolean(key, value).apply();
    }

    public final void putString(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }

    public final void setTheme(Theme theme2) {
        String json = new Gson().toJson(theme2);
        putString("theme", json);
    }
}
