/*
 * Binds a linear root and one nested linear content layout, and getRoot returns the outer root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PairLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final LinearLayout contentLayout;

    /**
     * The first argument is the root and the second the inner content; both have the same type, so
     * swapping them still compiles but swaps their roles.
     */
    public PairLayoutBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
