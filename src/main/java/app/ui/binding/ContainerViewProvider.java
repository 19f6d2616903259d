/*
 * Wraps a linear layout, an image and a view, and reports the layout as the binding root, cast to
 * ReflectionViewContainer whenever kind is not 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jackandphantom.carouselrecyclerview.view.ReflectionViewContainer;

import androidx.viewbinding.ViewBinding;

public final class ContainerViewProvider implements ViewBinding {
    // 0: plain layout root, otherwise the root is a ReflectionViewContainer
    public final int kind;
    public final LinearLayout layout;
    public final ImageView imageView;
    public final View view;

    /**
     * The kind comes last, after the views; for any kind other than 0 the layout passed in must
     * really be a ReflectionViewContainer.
     */
    public ContainerViewProvider(LinearLayout linearLayout, ImageView imageView, View view, int i7) {
        this.kind = i7;
        this.layout = linearLayout;
        this.imageView = imageView;
        this.view = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        int i7 = this.kind;
        LinearLayout linearLayout2 = this.layout;
        switch (i7) {
            case 0:
                return linearLayout2;
            default:
                // Throws ClassCastException if layout is a plain LinearLayout, so the kind must
                // match the layout that was actually inflated.
                return (ReflectionViewContainer) linearLayout2;
        }
    }
}
