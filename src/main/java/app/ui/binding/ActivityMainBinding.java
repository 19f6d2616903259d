/*
 * Gathers the main screen's views as final fields that the constructor fills once, and getRoot
 * returns the FrameLayout root. MainViewModel reads bottomBar, llSoundControl, ivSoundAction and
 * lottieAnim from it to show, hide and toggle the mini player. No argument is checked, so a null
 * view only surfaces when a caller uses that field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

/** Views of activity_main: the fragment container's bottom bar with three tabs and the mini player. */
public final class ActivityMainBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LinearLayout bottomBar;
    public final FrameLayout flBottomBar;
    public final ImageView ivAntistress;
    public final ImageView ivLight;
    public final ImageView ivSound;
    public final ImageView ivSoundAction;
    public final ImageView ivSoundClose;
    /**
     * Filled from the constructor parameter ivTimerState, so callers see a different name from the
     * one used at construction.
     */
    public final ImageView ivTimer;
    public final LinearLayout llAntistress;
    public final LinearLayout llLight;
    public final LinearLayout llSound;
    public final LinearLayout llSoundControl;
    /**
     * MainViewModel plays this animation while any sound in the mix is PLAYING. It pauses it when
     * none is playing or when the list is empty.
     */
    public final LottieAnimationView lottieAnim;
    public final TextView tvAntistress;
    public final TextView tvLight;
    public final TextView tvSound;
    /**
     * Three plain Views with no wiring here; the binding only exposes them.
     */
    public final View vAnim1;
    public final View vAnim2;
    public final View vAnim3;

    public ActivityMainBinding(FrameLayout rootView, LinearLayout bottomBar, FrameLayout flBottomBar,
            ImageView ivAntistress, ImageView ivLight, ImageView ivSound, ImageView ivSoundAction,
            ImageView ivSoundClose, ImageView ivTimerState, LinearLayout llAntistress, LinearLayout llLight,
            LinearLayout llSound, LinearLayout llSoundControl, LottieAnimationView lottieAnim,
            TextView tvAntistress, TextView tvLight, TextView tvSound, View vAnim1, View vAnim2, View vAnim3) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.flBottomBar = flBottomBar;
        this.ivAntistress = ivAntistress;
        this.ivLight = ivLight;
        this.ivSound = ivSound;
        this.ivSoundAction = ivSoundAction;
        this.ivSoundClose = ivSoundClose;
        // This is the only field whose parameter name differs from the field name. All twenty
        // parameters are positional, so keep this pairing in mind when reordering them.
        this.ivTimer = ivTimerState;
        this.llAntistress = llAntistress;
        this.llLight = llLight;
        this.llSound = llSound;
        this.llSoundControl = llSoundControl;
        this.lottieAnim = lottieAnim;
        this.tvAntistress = tvAntistress;
        this.tvLight = tvLight;
        this.tvSound = tvSound;
        this.vAnim1 = vAnim1;
        this.vAnim2 = vAnim2;
        this.vAnim3 = vAnim3;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
