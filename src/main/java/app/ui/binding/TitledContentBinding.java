/*
 * Binds a frame root that holds a title text and a linear content area, and returns the frame from
 * getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class TitledContentBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final LinearLayout content;

    public final TextView title;

    /**
     * Arguments map in order to the root, the content layout and the title.
     */
    public TitledContentBinding(FrameLayout frameLayout, LinearLayout linearLayout, TextView textView) {
        this.rootView = frameLayout;
        this.content = linearLayout;
        this.title = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
