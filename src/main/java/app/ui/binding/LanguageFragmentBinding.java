/*
 * Holds the language screen's views: a linear root, a back button image and the language list.
 * LanguageFragment.createBinding builds it once it has found both children.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class LanguageFragmentBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView backButton;

    public final RecyclerView languageList;

    /**
     * Arguments map in order to the root, the back button and the language list.
     */
    public LanguageFragmentBinding(LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.backButton = imageView;
        this.languageList = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
