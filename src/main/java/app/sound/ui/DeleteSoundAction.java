/*
 * Holds the item, adapter position and fragment captured at construction. When invoked with no
 * arguments it acts on them in a fixed order: first a playback event through the shared view
 * model, then the file on disk, then the adapter list, and last the fragment's layout visibility.
 */
package app.sound.ui;

import android.view.View;

import app.events.EventLiveData;

import app.sounds.ui.SoundItem;
import app.sounds.ui.SoundItemState;
import app.sounds.ui.SoundsAdapter;
import app.ui.binding.CustomSoundBinding;

import com.belreza.antistress.alti.data.enums.MusicState;

import kotlin.jvm.functions.Function0;
import intrinsics.KotlinIntrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.viewbinding.ViewBinding;

import java.io.File;
import java.util.List;

/** Stops the item if needed, deletes its recording and removes it from the list. */
public final class DeleteSoundAction extends Lambda implements Function0 {
    public final SoundItem item;
    public final CustomSoundFragment fragment;
    public final int position;

    public DeleteSoundAction(int position, CustomSoundFragment fragment, SoundItem item) {
        super(0);
        this.item = item;
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        SoundItem item = this.item;
        String path = item.name;
        CustomSoundFragment fragment = this.fragment;
        // Any state other than STOPPED sends a SoundItemState on event, with the file path as its
        // title, before the file is removed.
        if (item.musicState != MusicState.STOPPED) {
            EventLiveData targetLiveData = fragment.getSharedViewModel().event;
            SoundItemState soundItemState = new SoundItemState(item.sound, item.musicState, true);
            soundItemState.title = path;
            targetLiveData.send(soundItemState);
        }
        int zero = CustomSoundFragment.ZERO;

        // The item is removed from the list whatever delete returns.
        new File(path).delete();
        SoundsAdapter soundsAdapter = fragment.soundAdapter;
        List items = soundsAdapter.items;
        int position = this.position;
        // position must still be a valid index into items, or List.remove throws
        // IndexOutOfBoundsException. notifyItemRemoved uses the same index, so the grid updates
        // only that slot.
        items.remove(position);
        soundsAdapter.notifyItemRemoved(position);

        // A size of 1 means only the trailing blank entry appended in onStart remains, so the
        // empty-state layout is shown.
        if (soundsAdapter.items.size() == 1) {
            ViewBinding binding = fragment.binding;
            KotlinIntrinsics.checkNotNull(binding);
            View view = ((CustomSoundBinding) binding).llSoundCustom;
            view.setVisibility(View.INVISIBLE);
            ViewBinding binding2 = fragment.binding;
            KotlinIntrinsics.checkNotNull(binding2);
            View view2 = ((CustomSoundBinding) binding2).llAddFirst;
            view2.setVisibility(View.VISIBLE);
        } else {
            // For example, two recordings plus the blank item give a size of 3. Deleting one
            // leaves 2, so the grid stays visible; deleting the second leaves 1 and shows
            // llAddFirst.
            ViewBinding binding = fragment.binding;
            KotlinIntrinsics.checkNotNull(binding);
            View view3 = ((CustomSoundBinding) binding).llSoundCustom;
            view3.setVisibility(View.VISIBLE);
            ViewBinding binding2 = fragment.binding;
            KotlinIntrinsics.checkNotNull(binding2);
            View view4 = ((CustomSoundBinding) binding2).llAddFirst;
            view4.setVisibility(View.INVISIBLE);
        }
        return Unit.INSTANCE;
    }
}
