/*
 * Holds the settings menu's back button and its four rows as final fields, with getRoot returning
 * the LinearLayout root. SettingsFragment builds it after finding each view and then attaches a
 * click action to every field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** Views of fragment_settings: back and one row per settings screen. */
public final class SettingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final LinearLayout llLanguage;
    public final LinearLayout llTheme;
    public final LinearLayout llTerms;
    public final LinearLayout llPrivacy;

    /**
     * Rows are passed in menu order Language, Theme, Terms, Privacy, matching the kinds 1 to 4
     * that SettingsFragment attaches to them.
     */
    public SettingsBinding(LinearLayout rootView, ImageView ivBack, LinearLayout llLanguage, LinearLayout llTheme,
            LinearLayout llTerms, LinearLayout llPrivacy) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llLanguage = llLanguage;
        this.llTheme = llTheme;
        this.llTerms = llTerms;
        this.llPrivacy = llPrivacy;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
