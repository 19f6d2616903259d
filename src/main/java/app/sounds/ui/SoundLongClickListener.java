/*
 * Forwards a long press on a named sound to the holder's longClick callback with the holder's
 * adapter position and the bound item, then consumes the event.
 */
package app.sounds.ui;

import android.view.View;

public final class SoundLongClickListener implements View.OnLongClickListener {
    public final SoundViewHolder holder;
    public final SoundItem item;

    public SoundLongClickListener(SoundViewHolder soundViewHolder, SoundItem soundItem) {
        this.holder = soundViewHolder;
        this.item = soundItem;
    }

    @Override
    public final boolean onLongClick(View view) {
        SoundViewHolder holder = this.holder;
        SoundItem item = this.item;
        // Read at press time, not at bind time.
        Integer position = Integer.valueOf(holder.getAdapterPosition());
        holder.longClick.invoke(position, item);
        return true;
    }
}
