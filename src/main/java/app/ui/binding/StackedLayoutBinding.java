/*
 * Binds an outer linear root and one inner linear layout, and getRoot returns the outer one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class StackedLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout contentLayout;

    /**
     * The root is the first argument and the content the second; both have the same type, so only
     * callers keep the order right.
     */
    public StackedLayoutBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
