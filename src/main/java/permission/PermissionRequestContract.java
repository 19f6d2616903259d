package permission;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.belreza.antistress.alti.ui.activities.dictaphone.DictaphoneActivity;
import com.belreza.antistress.alti.ui.activities.main.MainActivity;

import app.ui.main.MainActivityActionHandler;
import dialog.RateDialog;

/**
 * Result of the RECORD_AUDIO request on the main screen: granted opens the dictaphone, refused
 * offers the app's system settings (dialog kind 2, confirm = MainActivityActionHandler 2).
 */
public final class PermissionRequestContract implements ActivityResultCallback<Boolean> {
    public final MainActivity activity;

    public PermissionRequestContract(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        MainActivity activity = this.activity;
        if (Boolean.TRUE.equals(granted)) {
            activity.startActivity(new Intent(activity, DictaphoneActivity.class));
        } else {
            new RateDialog(activity, new MainActivityActionHandler(activity, 2), 2).show();
        }
    }
}
