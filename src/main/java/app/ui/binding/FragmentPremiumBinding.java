/*
 * Holds the premium screen's close control, subscribe row, and plan name and price TextViews as
 * final fields, with getRoot returning the LinearLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of fragment_premium; the close control ivClose is a TextView. */
public final class FragmentPremiumBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Declared as a TextView, so code that treats it as an ImageView won't compile against this
     * field.
     */
    public final TextView ivClose;
    public final LinearLayout llSubscribe;
    public final TextView tvSubName;
    public final TextView tvSubPrice;

    public FragmentPremiumBinding(LinearLayout rootView, TextView ivClose, LinearLayout llSubscribe, TextView tvSubName,
            TextView tvSubPrice) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llSubscribe = llSubscribe;
        this.tvSubName = tvSubName;
        this.tvSubPrice = tvSubPrice;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
