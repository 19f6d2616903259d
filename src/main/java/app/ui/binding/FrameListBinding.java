package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindingcore.BindingBase;

/**
 * Holds a FrameLayout root with a single RecyclerView. getRoot returns the frame, so callers
 * needing the list use the field.
 */
public final class FrameListBinding implements BindingBase {
    public final FrameLayout rootView;

    public final RecyclerView list;

    public FrameListBinding(FrameLayout frameLayout, RecyclerView recyclerView) {
        this.rootView = frameLayout;
        this.list = recyclerView;
    }

    @Override // bindingcore.BindingBase
    public final View getRoot() {
        return this.rootView;
    }
}
