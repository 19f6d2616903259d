/*
 * A runnable bound to a player activity that hides the timer panel in two steps. A mode-0 instance
 * posts a mode-1 instance to the UI thread, since Android views may only be changed there. The
 * mode-1 instance then hides the panel, but only while the activity is neither finishing nor
 * destroyed.
 */
package player;

import android.view.View;

import app.ui.binding.PlayerBinding;

import com.belreza.antistress.alti.ui.activities.player.PlayerActivity;

import companion.CompanionHolder;

import intrinsics.KotlinIntrinsics;

public final class PlayerTimerRunnable implements Runnable {
    // 0 re-posts this runnable to the UI thread, any other value hides the timer panel
    public final int mode;
    public final PlayerActivity activity;

    public PlayerTimerRunnable(PlayerActivity activity, int i) {
        this.mode = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        PlayerActivity playerActivity = this.activity;
        switch (mode) {
            case 0:
                CompanionHolder boardingCompanion = PlayerActivity.Companion;
                KotlinIntrinsics.checkNotNullParameter(playerActivity, "this$0");
                playerActivity.runOnUiThread(new PlayerTimerRunnable(playerActivity, 1));
                return;
            default:
                CompanionHolder boardingCompanion2 = PlayerActivity.Companion;
                KotlinIntrinsics.checkNotNullParameter(playerActivity, "this$0");
                // Once the activity is finishing or destroyed, the panel is left as it is.
                if (!playerActivity.isFinishing() && !playerActivity.isDestroyed()) {
                    View view = ((PlayerBinding) playerActivity.getBinding()).llTimer;
                    KotlinIntrinsics.checkNotNullExpressionValue(view, "binding.llTimer");
                    // 8 is View.GONE.
                    view.setVisibility(8);
                    return;
                }
                return;
        }
    }
}
