/*
 * Runnable whose behaviour is picked by action. Action 0 posts a copy of itself with action 1 onto
 * the activity's UI thread. Any other value hides the timer panel unless the activity is finishing
 * or destroyed.
 */
package app.nightlight;

import android.view.View;

import app.ui.binding.LightBinding;

import com.belreza.antistress.alti.ui.activities.nightLight.LightActivity;

import intrinsics.KotlinIntrinsics;

public final class LightActivityRunnable implements Runnable {

    public final int action;
    public final LightActivity activity;

    public LightActivityRunnable(LightActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                int i = LightActivity.initMarker;
                LightActivity owner = activity;
                KotlinIntrinsics.checkNotNullParameter(owner, "this$0");
                // Action 0 may run on any thread, because the view change only happens in the
                // posted copy on the UI thread.
                owner.runOnUiThread(new LightActivityRunnable(activity, 1));
                break;
            default:
                i = LightActivity.initMarker;
                owner = activity;
                KotlinIntrinsics.checkNotNullParameter(owner, "this$0");
                // Stops here once the activity is going away, so its binding is not touched during
                // teardown.
                if (owner.isFinishing() || owner.isDestroyed()) {
                    return;
                }
                View binding = ((LightBinding) owner.getBinding()).llTimer;
                KotlinIntrinsics.checkNotNullExpressionValue(binding, "binding.llTimer");
                // 8 is View.GONE, which removes the timer panel from the layout.
                binding.setVisibility(8);
        }
    }
}
