/*
 * Binds one built-in sound tile, showing its name and accent image, then branches on whether the
 * tile is unlocked. An unlocked tile routes clicks through ClickAction mode 0 to clickCode and
 * styles itself by play state, pulsing the icon while PLAYING. A locked tile routes clicks through
 * ClickAction mode 1 to lockedClick and shows a lock badge. The two scale animators stay on the
 * holder across binds, so a later bind can cancel the pulse started by an earlier one.
 */
package app.sounds.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.data.enums.MusicState;
import com.belreza.antistress.alti.utils.extentions.ThrottledClickListener;

import kotlin.jvm.functions.Function1;
import app.core.ItemViewHolder;
import app.ui.binding.SoundItemBinding;

public final class LockedSoundViewHolder extends ItemViewHolder {
    public final SoundItemBinding binding;
    public final Function1 clickCode;
    /**
     * Called with the SoundItemState when a locked tile is clicked.
     */
    public final Function1 lockedClick;

    /**
     * Null until the first PLAYING bind. Both animators are always assigned together, so
     * scaleYAnimator is non-null whenever scaleXAnimator is.
     */
    public ObjectAnimator scaleXAnimator;
    public ObjectAnimator scaleYAnimator;

    public LockedSoundViewHolder(SoundItemBinding binding, Function1 clickCode, Function1 lockedClick) {
        super(binding.rootView);
        this.binding = binding;
        this.clickCode = clickCode;
        this.lockedClick = lockedClick;
    }

    @Override
    public final void bind(Object obj) {
        SoundItemState item = (SoundItemState) obj;
        int adapterPosition = getAdapterPosition();
        SoundItemBinding soundItemBinding = this.binding;
        // the first item of every row of three shows the top spacer
        switch (adapterPosition) {
            case 1:
            case 4:
            case 7:
            case 10:
            case 13:
            case 16:
            case 19:
            case 22:
            case 25:
            case 28:
            case 31:
            case 34:
            case 37:
            case 40:
            case 43:
            case 46:
            case 49:
            case 52:
            case 55: {
                View view = soundItemBinding.topView;
                view.setVisibility(0);
                break;
            }
            // Position 0, every position not of the form 1 + 3k, and every position past 55 hide
            // the spacer with GONE (8), which frees its space.
            default: {
                View view = soundItemBinding.topView;
                view.setVisibility(8);
                break;
            }
        }
        // Flags the icon as holding transient state, which RecyclerView checks before recycling
        // the view.
        soundItemBinding.soundIcon.setHasTransientState(true);
        LinearLayout linearLayout = soundItemBinding.rootView;
        String string = linearLayout.getContext().getString(item.sound.getTextName());
        soundItemBinding.soundName.setText(string);
        // The accent image is the default. PLAYING and PAUSED replace it with the plain image
        // below.
        soundItemBinding.soundIcon.setImageResource(item.sound.getImageAccent());
        if (item.unlocked) {
            final ClickAction clickAction = new ClickAction(this, item, 0);
            linearLayout.setOnClickListener(new ThrottledClickListener(clickAction));
            MusicState musicState = item.musicState;
            // PLAYING returns early so its pulse keeps running. PAUSED and STOPPED fall through to
            // the cancel steps below, and any other state returns with the earlier visuals and
            // animators left as they were. A null musicState throws NullPointerException here.
            switch (musicState) {
                case PLAYING: {
                    FrameLayout closeContainer = soundItemBinding.closeContainer;
                    closeContainer.setVisibility(0);
                    soundItemBinding.soundIcon.setImageResource(item.sound.getImage());
                    soundItemBinding.soundIcon.setBackgroundResource(R.drawable.bg_music_item_selected);
                    soundItemBinding.closeIcon.setImageResource(R.drawable.ic_close_sound);
                    ImageView imageView = soundItemBinding.soundIcon;
                    // A rebind while playing stops the pulse of the earlier bind before starting anew.
                    if (this.scaleXAnimator != null) {
                        this.scaleXAnimator.cancel();
                        this.scaleYAnimator.cancel();
                    }
                    // Pulse: scale goes from 1.0 to 1.1 over 1000 ms with repeat mode 2 (REVERSE)
                    // and count -1 (INFINITE), so the icon grows and shrinks every two seconds
                    // until cancelled.
                    this.scaleXAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 1.0f, 1.1f);
                    this.scaleYAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 1.0f, 1.1f);
                    this.scaleXAnimator.setDuration(1000);
                    this.scaleYAnimator.setDuration(1000);
                    this.scaleXAnimator.setRepeatMode(2);
                    this.scaleYAnimator.setRepeatMode(2);
                    this.scaleXAnimator.setRepeatCount(-1);
                    this.scaleYAnimator.setRepeatCount(-1);
                    this.scaleXAnimator.start();
                    this.scaleYAnimator.start();
                    return;
                }
                case PAUSED: {
                    FrameLayout closeContainer = soundItemBinding.closeContainer;
                    closeContainer.setVisibility(0);
                    soundItemBinding.soundIcon.setImageResource(item.sound.getImage());
                    soundItemBinding.soundIcon.setBackgroundResource(R.drawable.bg_music_item_selected);
                    soundItemBinding.closeIcon.setImageResource(R.drawable.ic_close_sound);
                    break;
                }
                case STOPPED: {
                    FrameLayout closeContainer = soundItemBinding.closeContainer;
                    // INVISIBLE (4) hides the badge but keeps its space, so the tile layout does
                    // not shift.
                    closeContainer.setVisibility(4);
                    soundItemBinding.soundIcon.setImageResource(item.sound.getImageAccent());
                    soundItemBinding.soundIcon.setBackgroundResource(R.drawable.bg_music_item);
                    break;
                }
                default:
                    return;
            }
            ObjectAnimator scaleX = this.scaleXAnimator;
            if (scaleX != null) {
                scaleX.cancel();
            }
            ObjectAnimator scaleY = this.scaleYAnimator;
            if (scaleY != null) {
                scaleY.cancel();
            }
        } else {
            // Locked tiles ignore musicState, and the icon keeps the accent image set above.
            final ClickAction lockedClickAction = new ClickAction(this, item, 1);
            linearLayout.setOnClickListener(new ThrottledClickListener(lockedClickAction));
            FrameLayout closeContainer = soundItemBinding.closeContainer;
            closeContainer.setVisibility(0);
            soundItemBinding.closeIcon.setImageResource(R.drawable.ic_lock);
            // A recycled holder drops the selected background and the pulse of a playing sound.
            soundItemBinding.soundIcon.setBackgroundResource(R.drawable.bg_music_item);
            if (this.scaleXAnimator != null) {
                this.scaleXAnimator.cancel();
                this.scaleYAnimator.cancel();
            }
        }
    }
}
