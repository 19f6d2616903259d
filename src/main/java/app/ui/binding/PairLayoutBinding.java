package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import bindingcore.BindingBase;

/**
 * Both fields are LinearLayouts. getRoot returns rootView, so contentLayout is reachable only
 * through its field.
 */
public final class PairLayoutBinding implements BindingBase {
    public final LinearLayout rootView;

    public final LinearLayout contentLayout;

    public PairLayoutBinding(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.contentLayout = linearLayout2;
    }

    @Override // bindingcore.BindingBase
    public final View getRoot() {
        return this.rootView;
    }
}
