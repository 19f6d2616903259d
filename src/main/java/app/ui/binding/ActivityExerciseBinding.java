/*
 * Holds the exercise screen's views as final fields that the constructor fills from its arguments,
 * and getRoot returns the root LinearLayout. The constructor checks nothing, so a null argument
 * only shows up when a caller uses that field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of activity_exercise. recyclerView is rvText, and minutesText/secondsText are
 * tvMinutes/tvSeconds, under the names other callers use.
 */
public final class ActivityExerciseBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivClose;
    public final LinearLayout llBottom;
    public final LinearLayout llTimer;
    public final RecyclerView rvText;
    public final TextView tvMinutes;
    public final TextView tvSeconds;
    public final TextView tvShowAll;
    public final TextView tvStartExercise;
    public final TextView tvTitle;
    /**
     * These three fields are final and are set from the same arguments as their counterparts, so
     * they can never diverge. A text or visibility change made through either name affects the one
     * shared view.
     */
    public final RecyclerView recyclerView;
    public final TextView minutesText;
    public final TextView secondsText;

    public ActivityExerciseBinding(LinearLayout rootView, ImageView ivClose, LinearLayout llBottom, LinearLayout llTimer,
            RecyclerView rvText, TextView tvMinutes, TextView tvSeconds, TextView tvShowAll, TextView tvStartExercise,
            TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.llTimer = llTimer;
        this.rvText = rvText;
        this.tvMinutes = tvMinutes;
        this.tvSeconds = tvSeconds;
        this.tvShowAll = tvShowAll;
        this.tvStartExercise = tvStartExercise;
        this.tvTitle = tvTitle;
        // Taken from the parameters rather than the fields above, with the same result. Any new
        // alias needs its own assignment here, because a final field must be set in the
        // constructor.
        this.recyclerView = rvText;
        this.minutesText = tvMinutes;
        this.secondsText = tvSeconds;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
