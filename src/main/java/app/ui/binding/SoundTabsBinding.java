/*
 * Holds the sound tabs' settings button, three tab label TextViews and ViewPager2 as final fields
 * set by the constructor, with getRoot returning the LinearLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;

/** Views of fragment_sound: the settings button, the three tab labels and the pager. */
public final class SoundTabsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivSettings;
    public final TextView tvCustom;
    public final TextView tvMusic;
    public final TextView tvSound;
    public final ViewPager2 vpSounds;

    /**
     * Second name for vpSounds, assigned from the same parameter. An adapter or current-item
     * change made through one is seen through the other.
     */
    public final ViewPager2 pager;

    public SoundTabsBinding(LinearLayout rootView, ImageView ivSettings, TextView tvCustom, TextView tvMusic, TextView tvSound, ViewPager2 vpSounds) {
        this.rootView = rootView;
        this.ivSettings = ivSettings;
        this.tvCustom = tvCustom;
        this.tvMusic = tvMusic;
        this.tvSound = tvSound;
        this.vpSounds = vpSounds;
        this.pager = vpSounds;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
