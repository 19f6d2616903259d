package contract;

import androidx.activity.result.ActivityResultCallback;

/**
 * Result of the POST_NOTIFICATIONS request on the main screen. Playback goes on either way, so the
 * answer is not acted on.
 */
public final class StartActivityContract implements ActivityResultCallback<Boolean> {

    public StartActivityContract(int kind) {
    }

    @Override
    public final void onActivityResult(Boolean granted) {
    }
}
