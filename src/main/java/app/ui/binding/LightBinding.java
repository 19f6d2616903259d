/*
 * Holds the night light screen's views: the light animation, a row and radio image for each timer
 * length from five minutes to six hours plus an off row, the countdown digits and the sound
 * controls. After storing each view it is handed, the constructor points a second set of fields at
 * the same radio images and digit TextViews. Callers may therefore use either name for the same
 * object. getRoot returns the FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

/** Views of activity_light. The timer radios and digits are also read under a second name. */
public final class LightBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final LottieAnimationView animationView;
    public final ImageView iv10min;
    public final ImageView iv1hour;
    public final ImageView iv2hours;
    public final ImageView iv30min;
    public final ImageView iv3hours;
    public final ImageView iv5min;
    public final ImageView iv6hours;
    public final ImageView ivClose;
    public final ImageView ivOff;
    public final ImageView ivStop;
    public final ImageView ivTimer;
    public final LinearLayout ll10min;
    public final LinearLayout ll1hour;
    public final LinearLayout ll2hours;
    public final LinearLayout ll30min;
    public final LinearLayout ll3hours;
    public final LinearLayout ll5min;
    public final LinearLayout ll6hours;
    public final LinearLayout llMainTimer;
    public final LinearLayout llOff;
    public final LinearLayout llSoundControl;
    public final LinearLayout llTimer;
    public final LottieAnimationView lottieSound;
    public final TextView tvHours;
    public final TextView tvMinutes;
    public final TextView tvSeconds;

    /**
     * Second names for the seven timer radios, listed in order of duration. ivOff has no alias in
     * this class.
     */
    public final ImageView ivMinutes5;
    public final ImageView ivMinutes10;
    public final ImageView ivMinutes30;
    public final ImageView ivHour1;
    public final ImageView ivHours2;
    public final ImageView ivHours3;
    public final ImageView ivHours6;
    /**
     * Second names for the countdown's hours, minutes and seconds TextViews.
     */
    public final TextView hoursText;
    public final TextView minutesText;
    public final TextView secondsText;

    /**
     * Parameters are positional and many share a type, and they are not in duration order
     * (iv10min, iv1hour, iv2hours, iv30min, ...). Swapping two ImageView arguments at a call site
     * still compiles but binds the wrong radio under both names.
     */
    public LightBinding(FrameLayout rootView, LottieAnimationView animationView, ImageView iv10min, ImageView iv1hour,
            ImageView iv2hours, ImageView iv30min, ImageView iv3hours, ImageView iv5min, ImageView iv6hours,
            ImageView ivClose, ImageView ivOff, ImageView ivStop, ImageView ivTimer, LinearLayout ll10min,
            LinearLayout ll1hour, LinearLayout ll2hours, LinearLayout ll30min, LinearLayout ll3hours,
            LinearLayout ll5min, LinearLayout ll6hours, LinearLayout llMainTimer, LinearLayout llOff,
            LinearLayout llSoundControl, LinearLayout llTimer, LottieAnimationView lottieSound, TextView tvHours,
            TextView tvMinutes, TextView tvSeconds) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.iv10min = iv10min;
        this.iv1hour = iv1hour;
        this.iv2hours = iv2hours;
        this.iv30min = iv30min;
        this.iv3hours = iv3hours;
        this.iv5min = iv5min;
        this.iv6hours = iv6hours;
        this.ivClose = ivClose;
        this.ivOff = ivOff;
        this.ivStop = ivStop;
        this.ivTimer = ivTimer;
        this.ll10min = ll10min;
        this.ll1hour = ll1hour;
        this.ll2hours = ll2hours;
        this.ll30min = ll30min;
        this.ll3hours = ll3hours;
        this.ll5min = ll5min;
        this.ll6hours = ll6hours;
        this.llMainTimer = llMainTimer;
        this.llOff = llOff;
        this.llSoundControl = llSoundControl;
        this.llTimer = llTimer;
        this.lottieSound = lottieSound;
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvSeconds = tvSeconds;
        // Each alias is assigned from the same parameter as its plain field, so ivMinutes5 and
        // iv5min are one ImageView. An image or selection change made through one is seen through
        // the other.
        this.ivMinutes5 = iv5min;
        this.ivMinutes10 = iv10min;
        this.ivMinutes30 = iv30min;
        this.ivHour1 = iv1hour;
        this.ivHours2 = iv2hours;
        this.ivHours3 = iv3hours;
        this.ivHours6 = iv6hours;
        // The digit aliases follow the same pattern. ivTimer, ivStop and the row layouts have no
        // second name.
        this.hoursText = tvHours;
        this.minutesText = tvMinutes;
        this.secondsText = tvSeconds;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
