/*
 * Keeps the record button's enabled state in step with the name field, and only afterTextChanged
 * acts. isRecording keeps the button enabled if the field is cleared mid-recording, so the stop
 * click can still reach the listener.
 */
package recorder;

import android.text.Editable;
import android.text.TextWatcher;

import bindings.DictaphoneBinding;

import com.belreza.antistress.alti.ui.activities.dictaphone.DictaphoneActivity;

/** The record button is enabled while the recording has a name, and always while recording. */
public final class NameTextWatcher implements TextWatcher {
    public final DictaphoneActivity activity;
    public final int kind;

    public NameTextWatcher(DictaphoneActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // The trim matches the check in DictaphoneClickListener, so a name of only spaces leaves
        // the button disabled when nothing is recording.
        boolean named = s.toString().trim().length() > 0;
        ((DictaphoneBinding) activity.getBinding()).ivRecording.setEnabled(named || activity.isRecording);
    }
}
