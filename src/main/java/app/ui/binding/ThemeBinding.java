/*
 * Holds the theme screen's back button plus, for each of auto, dark and light, a row and its radio
 * mark as final fields, with getRoot returning the LinearLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** Views of fragment_theme: back, and a row with a radio mark per theme (auto, dark, light). */
public final class ThemeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivBack;
    public final LinearLayout llThemeAuto;
    public final LinearLayout llThemeDark;
    public final LinearLayout llThemeLight;
    /**
     * Marks are separate fields from their rows, and nothing here links a row to its mark. Whoever
     * handles a row tap must update the mark images itself.
     */
    public final ImageView ivThemeAuto;
    public final ImageView ivThemeDark;
    public final ImageView ivThemeLight;

    /**
     * Rows come before marks in the parameter list, and each group is in auto, dark, light order.
     */
    public ThemeBinding(LinearLayout rootView, ImageView ivBack, LinearLayout llThemeAuto, LinearLayout llThemeDark,
            LinearLayout llThemeLight, ImageView ivThemeAuto, ImageView ivThemeDark, ImageView ivThemeLight) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llThemeAuto = llThemeAuto;
        this.llThemeDark = llThemeDark;
        this.llThemeLight = llThemeLight;
        this.ivThemeAuto = ivThemeAuto;
        this.ivThemeDark = ivThemeDark;
        this.ivThemeLight = ivThemeLight;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
