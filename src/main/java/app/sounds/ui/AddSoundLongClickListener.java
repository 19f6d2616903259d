/*
 * Long-press handler for the add-sound entry that consumes the press by returning true and does
 * nothing else.
 */
package app.sounds.ui;

import android.view.View;

public final class AddSoundLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        int defaultValue = SoundViewHolder.DEFAULT_VALUE;
        return true;
    }
}
