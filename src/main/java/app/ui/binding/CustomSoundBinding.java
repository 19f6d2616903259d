/*
 * Holds the custom sound list's empty-state container, the list container and its RecyclerView as
 * final fields set by the constructor; getRoot returns the FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** Views of fragment_custom_sound_list: the empty state, the list container and the grid. */
public final class CustomSoundBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout llAddFirst;
    public final LinearLayout llSoundCustom;
    public final RecyclerView rvSoundsCustom;

    /**
     * Stores the views without checking them, so they must already be looked up when this is
     * called.
     */
    public CustomSoundBinding(FrameLayout rootView, LinearLayout llAddFirst, LinearLayout llSoundCustom, RecyclerView rvSoundsCustom) {
        this.rootView = rootView;
        this.llAddFirst = llAddFirst;
        this.llSoundCustom = llSoundCustom;
        this.rvSoundsCustom = rvSoundsCustom;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
