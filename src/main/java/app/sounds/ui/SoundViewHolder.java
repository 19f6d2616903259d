/*
 * Binds one custom sound tile from a SoundItem, where an empty name marks the add-sound entry.
 * That entry shows a plus icon and the add_sound string, sends clicks to addNewClick and consumes
 * long presses. A named item shows its label, sends clicks to clickCode, and sends long presses
 * with its position to longClick. The spacer and play-state styling follow the same rules as
 * LockedSoundViewHolder, and the two animators stay on the holder so a later bind can stop an
 * earlier pulse.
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
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.core.ItemViewHolder;
import app.ui.binding.SoundItemBinding;

public final class SoundViewHolder extends ItemViewHolder {
    public static final int DEFAULT_VALUE = 0;

    public final SoundItemBinding binding;
    public final Function1 clickCode;
    /**
     * Receives the add-sound entry when it is clicked.
     */
    public final Function1 addNewClick;
    /**
     * Called with the boxed adapter position and the SoundItem on a long press of a named item.
     */
    public final Function2 longClick;
    public ObjectAnimator scaleXAnimator;
    public ObjectAnimator scaleYAnimator;

    public SoundViewHolder(SoundItemBinding binding, Function1 clickCode, Function1 addNewClick, Function2 longClick) {
        super(binding.rootView);
        this.binding = binding;
        this.clickCode = clickCode;
        this.addNewClick = addNewClick;
        this.longClick = longClick;
    }

    @Override
    public final void bind(final Object obj) {
        final SoundItem item = (SoundItem) obj;
        SoundItemBinding soundItemBinding = this.binding;
        LinearLayout rootView = soundItemBinding.rootView;
        // A new listener is set on each bind, so it sees the item of the latest bind. The
        // empty-name test runs at click time.
        rootView.setOnClickListener(new ThrottledClickListener(new Function1() {
            @Override
            public final Object invoke(Object view) {
                // an item without a name is the "add sound" entry
                if (item.name.length() == 0) {
                    addNewClick.invoke(item);
                } else {
                    clickCode.invoke(item);
                }
                return Unit.INSTANCE;
            }
        }));
        if (item.name.length() == 0) {
            soundItemBinding.soundIcon.setImageResource(R.drawable.ic_plus);
            soundItemBinding.soundName.setText(soundItemBinding.rootView.getContext().getString(R.string.add_sound));
            soundItemBinding.rootView.setOnLongClickListener(new AddSoundLongClickListener());
        } else {
            // This note icon stays only for states outside PLAYING, PAUSED and STOPPED, because
            // those branches below replace it.
            soundItemBinding.soundIcon.setImageResource(R.drawable.ic_musical_note);
            soundItemBinding.soundName.setText(item.label);
            soundItemBinding.rootView.setOnLongClickListener(new SoundLongClickListener(this, item));
        }
        // the first item of every row of three shows the top spacer
        switch (getAdapterPosition()) {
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
                View topView = soundItemBinding.topView;
                topView.setVisibility(0);
                break;
            }
            // Every position other than 1 + 3k up to 55 hides the spacer with GONE (8), including
            // every position past 55.
            default: {
                View topView = soundItemBinding.topView;
                topView.setVisibility(8);
                break;
            }
        }
        soundItemBinding.soundIcon.setHasTransientState(true);
        // A null musicState throws NullPointerException at the switch. PLAYING returns with its
        // pulse running, PAUSED and STOPPED fall through to cancel it, and other states return
        // with nothing changed.
        MusicState musicState = item.musicState;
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
                // Scales from 1.0 to 1.1 over 1000 ms, reversing (mode 2) without end (count -1),
                // which gives one grow-and-shrink cycle every two seconds.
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
                // INVISIBLE keeps the badge's space so the tile does not shift.
                closeContainer.setVisibility(4);
                // The add-sound entry keeps its plus icon when stopped, and only named items
                // switch to the accent image.
                if (item.name.length() > 0) {
                    soundItemBinding.soundIcon.setImageResource(item.sound.getImageAccent());
                }
                soundItemBinding.soundIcon.setBackgroundResource(R.drawable.bg_music_item);
                break;
            }
            default:
                return;
        }
        // Reached only from PAUSED and STOPPED. The null checks cover a holder that has never
        // played.
        ObjectAnimator scaleX = this.scaleXAnimator;
        if (scaleX != null) {
            scaleX.cancel();
        }
        ObjectAnimator scaleY = this.scaleYAnimator;
        if (scaleY != null) {
            scaleY.cancel();
        }
    }

}
