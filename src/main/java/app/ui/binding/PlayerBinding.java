/*
 * Holds the player screen's views: the list of mixed sounds, a row and radio image for each timer
 * choice from off to six hours, the countdown digits and the start-stop timer button. After
 * storing the views it receives, the constructor points radio-named fields at the same radio
 * images and points tvTimerToggle at the start-stop TextView, so each of these is reachable under
 * two names. getRoot returns the FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** Views of activity_player. The timer radios and the timer toggle are also read under a second name. */
public final class PlayerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final ImageView iv10min;
    public final ImageView iv1hour;
    public final ImageView iv2hours;
    public final ImageView iv30min;
    public final ImageView iv3hours;
    public final ImageView iv5min;
    public final ImageView iv6hours;
    public final ImageView ivClose;
    public final ImageView ivOff;
    public final LinearLayout ll10min;
    public final LinearLayout ll1hour;
    public final LinearLayout ll2hours;
    public final LinearLayout ll30min;
    public final LinearLayout ll3hours;
    public final LinearLayout ll5min;
    public final LinearLayout ll6hours;
    public final LinearLayout llOff;
    public final LinearLayout llTimer;
    public final LinearLayout llTimerEnabled;
    public final RecyclerView rvPlayer;
    public final TextView tvHours;
    public final TextView tvMinutes;
    public final TextView tvSeconds;
    /**
     * The digit TextViews tvHours, tvMinutes and tvSeconds have no alias in this class.
     */
    public final TextView tvStartStopTimer;

    /**
     * Unlike LightBinding, the off radio also gets an alias here, which makes eight radio aliases
     * ordered from off up to six hours.
     */
    public final ImageView radioTimerOff;
    public final ImageView radioMinutes5;
    public final ImageView radioMinutes10;
    public final ImageView radioMinutes30;
    public final ImageView radioHour1;
    public final ImageView radioHours2;
    public final ImageView radioHours3;
    public final ImageView radioHours6;
    /**
     * Second name for tvStartStopTimer.
     */
    public final TextView tvTimerToggle;

    /**
     * Takes twenty-five positional parameters, several of the same type. If a caller swaps two
     * ImageViews the code still compiles, but the plain field and its radio alias both point at
     * the wrong duration.
     */
    public PlayerBinding(FrameLayout rootView, ImageView iv10min, ImageView iv1hour, ImageView iv2hours, ImageView iv30min, ImageView iv3hours, ImageView iv5min, ImageView iv6hours, ImageView ivClose, ImageView ivOff, LinearLayout ll10min, LinearLayout ll1hour, LinearLayout ll2hours, LinearLayout ll30min, LinearLayout ll3hours, LinearLayout ll5min, LinearLayout ll6hours, LinearLayout llOff, LinearLayout llTimer, LinearLayout llTimerEnabled, RecyclerView rvPlayer, TextView tvHours, TextView tvMinutes, TextView tvSeconds, TextView tvStartStopTimer) {
        this.rootView = rootView;
        this.iv10min = iv10min;
        this.iv1hour = iv1hour;
        this.iv2hours = iv2hours;
        this.iv30min = iv30min;
        this.iv3hours = iv3hours;
        this.iv5min = iv5min;
        this.iv6hours = iv6hours;
        this.ivClose = ivClose;
        this.ivOff = ivOff;
        this.ll10min = ll10min;
        this.ll1hour = ll1hour;
        this.ll2hours = ll2hours;
        this.ll30min = ll30min;
        this.ll3hours = ll3hours;
        this.ll5min = ll5min;
        this.ll6hours = ll6hours;
        this.llOff = llOff;
        this.llTimer = llTimer;
        this.llTimerEnabled = llTimerEnabled;
        this.rvPlayer = rvPlayer;
        this.tvHours = tvHours;
        this.tvMinutes = tvMinutes;
        this.tvSeconds = tvSeconds;
        this.tvStartStopTimer = tvStartStopTimer;
        // Each alias takes the same parameter as its plain-named field, so radioMinutes5 and
        // iv5min are the same object and share any state set through either one.
        this.radioTimerOff = ivOff;
        this.radioMinutes5 = iv5min;
        this.radioMinutes10 = iv10min;
        this.radioMinutes30 = iv30min;
        this.radioHour1 = iv1hour;
        this.radioHours2 = iv2hours;
        this.radioHours3 = iv3hours;
        this.radioHours6 = iv6hours;
        this.tvTimerToggle = tvStartStopTimer;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
