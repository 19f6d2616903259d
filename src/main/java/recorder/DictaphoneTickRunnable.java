/*
 * Drives the elapsed-time display by reposting itself on the activity's handler.
 * DictaphoneClickListener posts it first and ends the loop by clearing isRecording and removing
 * its callbacks.
 */
package recorder;

import android.os.SystemClock;

import com.belreza.antistress.alti.ui.activities.dictaphone.DictaphoneActivity;

/** While recording, shows the elapsed time and runs again after tickIntervalMillis. */
public final class DictaphoneTickRunnable implements Runnable {
    public final int kind;
    public final DictaphoneActivity activity;

    public DictaphoneTickRunnable(int kind, DictaphoneActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        DictaphoneActivity activity = this.activity;
        // Once isRecording is false, run returns without reposting, which ends the loop even if a
        // post was already queued.
        if (activity.isRecording) {
            // For example, startTime 10000 and now 12500 show 2500 ms.
            DictaphoneActivity.showElapsedTime(activity, SystemClock.elapsedRealtime() - activity.startTime);
            activity.handler.postDelayed(this, activity.tickIntervalMillis);
        }
    }
}
