/*
 * Holds the views of a layout with a linear root, an icon and a carousel list, and returns the
 * linear root from getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jackandphantom.carouselrecyclerview.CarouselRecyclerview;

import androidx.viewbinding.ViewBinding;

public final class CarouselBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final CarouselRecyclerview carousel;

    public final ImageView icon;

    /**
     * Arguments come as root, icon, carousel, which is not the field order, so callers must pass
     * them in this sequence.
     */
    public CarouselBinding(LinearLayout linearLayout, ImageView imageView, CarouselRecyclerview carouselRecyclerview) {
        this.rootView = linearLayout;
        this.icon = imageView;
        this.carousel = carouselRecyclerview;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
