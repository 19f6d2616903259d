/*
 * Shows a dialog without a title bar, built from the dialog_rate layout. The title, text and both
 * button labels are picked by kind before the views are filled in. The confirm button closes the
 * dialog and then runs the stored callback; the cancel button only closes it.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.belreza.antistress.alti.R;

import kotlin.jvm.functions.Function0;

/**
 * The app's confirm dialog. kind picks the texts: 0 asks to allow notifications, 1 asks for a
 * rating, 2 leads to the app settings after the microphone was refused, 4 offers premium and 5
 * offers premium for the longer timers. Confirm closes the dialog and runs onConfirm; cancel only
 * closes it.
 */
public final class RateDialog extends Dialog {
    /**
     * Runs after a tap on confirm, once the dialog is closed; it is not called on cancel.
     */
    public final Function0 onConfirm;
    public final int kind;

    /**
     * The Activity is the dialog's context. kind is only read in onCreate, when the dialog is
     * first shown.
     */
    public RateDialog(Activity activity, Function0 onConfirm, int kind) {
        super(activity);
        this.onConfirm = onConfirm;
        this.kind = kind;
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_rate);
        // All four are string resource ids, set by exactly one branch below.
        int title;
        int text;
        int confirm;
        int cancel;
        switch (this.kind) {
            case 0:
                title = R.string.dialog_notifications_title;
                text = R.string.dialog_notifications_text;
                confirm = R.string.dialog_allow;
                cancel = R.string.dialog_not_now;
                break;
            case 1:
                title = R.string.dialog_rate_title;
                text = R.string.dialog_rate_text;
                confirm = R.string.dialog_rate;
                cancel = R.string.dialog_later;
                break;
            case 2:
                title = R.string.dialog_microphone_title;
                text = R.string.dialog_microphone_text;
                confirm = R.string.dialog_open_settings;
                cancel = R.string.dialog_cancel;
                break;
            // Case 5 shares the premium title and buttons and changes only the text. Kind 4, and
            // any kind not listed, gets the general premium text from default.
            case 5:
                title = R.string.dialog_premium_title;
                text = R.string.dialog_premium_timer_text;
                confirm = R.string.dialog_subscribe;
                cancel = R.string.dialog_cancel;
                break;
            default:
                title = R.string.dialog_premium_title;
                text = R.string.dialog_premium_text;
                confirm = R.string.dialog_subscribe;
                cancel = R.string.dialog_cancel;
                break;
        }
        ((TextView) findViewById(R.id.tvDialogTitle)).setText(title);
        ((TextView) findViewById(R.id.tvDialogText)).setText(text);
        TextView tvConfirm = findViewById(R.id.tvDialogConfirm);
        tvConfirm.setText(confirm);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closed before the callback runs, so the dialog is gone even if onConfirm opens
                // another screen or throws.
                dismiss();
                RateDialog.this.onConfirm.invoke();
            }
        });
        TextView tvCancel = findViewById(R.id.tvDialogCancel);
        tvCancel.setText(cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss only; the cancel button has no other effect.
                dismiss();
            }
        });
    }
}
