/*
 * Binds a title and a subtitle text under a linear root, which getRoot returns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final TextView title;

    public final TextView subtitle;

    /**
     * The first TextView becomes the title and the second the subtitle; swapped arguments compile
     * without complaint because both have the same type.
     */
    public TwoTextBinding(LinearLayout linearLayout, TextView textView, TextView textView2) {
        this.rootView = linearLayout;
        this.title = textView;
        this.subtitle = textView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
