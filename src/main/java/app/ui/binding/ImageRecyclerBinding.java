/*
 * Keeps a linear root together with an icon and a recycler list from one layout, and returns the
 * linear root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ImageRecyclerBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView icon;

    public final RecyclerView list;

    /**
     * Arguments map in order to the root, the icon and the list.
     */
    public ImageRecyclerBinding(LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.list = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
