package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.belreza.antistress.alti.ui.activities.boarding.BoardingActivity;
import com.belreza.antistress.alti.ui.activities.main.MainActivity;

/**
 * Result of the POST_NOTIFICATIONS request during onboarding: the answer is stored as
 * "notifications_state" for the push topic; whatever it is, onboarding ends and the main screen opens.
 */
public final class ResultCallback implements ActivityResultCallback<Boolean> {
    public final BoardingActivity activity;

    public ResultCallback(int kind, BoardingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        BoardingActivity activity = this.activity;
        activity.getViewModel().getSettings().putBoolean("notifications_state", granted.booleanValue());
        activity.startActivity(MainActivity.Companion.newIntent(activity));
        activity.finish();
    }
}
