/*
 * Reports a row's new volume only when the user lets go of its seek bar. On release it reads the
 * bar's progress and passes a VolumeChangeEvent carrying the row's item to the holder's
 * clickCallback. Moves during the drag are ignored.
 */
package app.player;

import android.widget.SeekBar;

import app.events.VolumeChangeEvent;
import kotlin.jvm.functions.Function1;
import intrinsics.KotlinIntrinsics;

public final class PlayerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final PlayerViewHolder holder;
    public final PlayerItem item;

    public PlayerSeekBarListener(PlayerViewHolder holder, PlayerItem item) {
        super();
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Function1 callback = this.holder.clickCallback;
        Integer progress;
        if (seekBar != null) {
            progress = seekBar.getProgress();
        } else {
            progress = null;
        }

        // A null seek bar leaves progress null, and this check throws before the callback runs.
        KotlinIntrinsics.checkNotNull(progress);
        PlayerItem item = this.item;
        callback.invoke(new VolumeChangeEvent(item, progress));
    }
}
