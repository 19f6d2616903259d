package contract;

import androidx.activity.result.ActivityResultCallback;

import app.settings.PreferenceStore;

import org.koin.java.KoinJavaComponent;

/**
 * Result of the POST_NOTIFICATIONS request on the main screen. Playback goes on either way; the
 * answer is stored as "notifications_state", which the next start follows for the push topic.
 */
public final class StartActivityContract implements ActivityResultCallback<Boolean> {

    public StartActivityContract(int kind) {
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        ((PreferenceStore) KoinJavaComponent.get(PreferenceStore.class)).putBoolean("notifications_state", granted.booleanValue());
    }
}
