/*
 * Handles a long press on a recording in the custom sound list. The press creates a
 * DeleteSoundAction for that position and item, then shows a confirmation dialog; the delete runs
 * only if the positive button is tapped.
 */
package callbacks;

import android.app.AlertDialog;

import app.sound.ui.CustomSoundFragment;
import app.sound.ui.DeleteSoundAction;
import app.sounds.ui.SoundItem;

import com.belreza.antistress.alti.R;

import kotlin.Unit;

import handlers.SoundLongClickHandler;

import kotlin.jvm.internal.Lambda;

/** Long press on a recording: asks for confirmation, then runs DeleteSoundAction. */
public final class FragmentCallback extends Lambda implements SoundLongClickHandler {
    /**
     * Not read by invoke.
     */
    public final int kind;
    public final CustomSoundFragment fragment;

    public FragmentCallback(int kind, CustomSoundFragment fragment) {
        // Arity 2 matches the two arguments of invoke: the position and the SoundItem.
        super(2);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object position, Object item) {
        // Created before the dialog opens, so the confirm button acts on the position and item of
        // this press.
        DeleteSoundAction deleteAction = new DeleteSoundAction((Integer) position, fragment, (SoundItem) item);
        // A null listener on the negative button only closes the dialog, and nothing is deleted.
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.delete_sound_title)
                .setMessage(R.string.delete_sound_message)
                .setPositiveButton(R.string.delete_sound_confirm, (dialog, which) -> deleteAction.invoke())
                .setNegativeButton(R.string.delete_sound_cancel, null)
                .show();
        return Unit.INSTANCE;
    }
}
