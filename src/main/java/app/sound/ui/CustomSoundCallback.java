/*
 * Routes events from the custom-sound screen to the fragment's view models, and the action number
 * fixed at construction decides what invoke does with its argument. Item clicks and the add-first
 * click first check for an active purchase. Without one they send TRUE on controlState. With one
 * they either send a SoundItemState on data, or open DictaphoneActivity when RECORD_AUDIO is
 * granted and send TRUE on tabState when it is not. The last action receives the playing-sound
 * list and updates each adapter item's MusicState, notifying the adapter for each changed
 * position.
 */
package app.sound.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.events.EventLiveData;

import app.playback.SoundSettings;
import app.sounds.ui.SoundItem;
import app.sounds.ui.SoundItemState;

import kotlin.collections.CollectionsKt;
import com.belreza.antistress.alti.data.enums.MusicState;
import com.belreza.antistress.alti.data.enums.Sound;
import com.belreza.antistress.alti.ui.activities.dictaphone.DictaphoneActivity;

import kotlin.jvm.functions.Function1;
import intrinsics.KotlinIntrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.core.content.ContextCompat;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Actions 0 and 1 handle a sound item click, 2 handles the "add first" click,
 * any other action syncs the item states with the currently playing sounds.
 */
public final class CustomSoundCallback extends Lambda implements Function1 {
    /**
     * The fragment builds instances with 0 and 1 for the adapter, 2 for the add-first view, and 3
     * for observing playingSounds.
     */
    public final int action;
    public final CustomSoundFragment fragment;

    public CustomSoundCallback(CustomSoundFragment fragment, int action) {
        super(1);
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * Both invoke cases 0 and 1 call this method, which switches on action again: action 0 sends
     * the item to data, and action 1 takes the recording path in default.
     */
    public final void onItemClick(SoundItem sound) {
        CustomSoundFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                // Without an active purchase nothing is played; sending TRUE on controlState is
                // the only effect.
                if (((SoundListViewModel) fragment.viewModel.getValue()).getPreferenceStore().activePurchase() == null) {
                    fragment.getSharedViewModel().controlState.send(Boolean.TRUE);
                } else {
                    EventLiveData targetLiveData = fragment.getSharedViewModel().data;
                    MusicState musicState = sound.musicState;
                    Sound soundType = sound.sound;
                    // The item's current state is sent unchanged, together with its sound type and
                    // its name as the title.
                    SoundItemState soundItemState = new SoundItemState(soundType, musicState, true);
                    soundItemState.title = sound.name;
                    targetLiveData.send(soundItemState);
                }
                return;
            default:
                {
                    EventLiveData promptLiveData;
                    if (((SoundListViewModel) fragment.viewModel.getValue()).getPreferenceStore().activePurchase() == null) {
                        promptLiveData = fragment.getSharedViewModel().controlState;
                    } else {
                        // checkSelfPermission returns 0, PackageManager.PERMISSION_GRANTED, only
                        // when RECORD_AUDIO is already granted. In that case the recorder activity
                        // starts and nothing is sent.
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.RECORD_AUDIO") == 0) {
                            int initialState = DictaphoneActivity.initialState;
                            Context context = fragment.requireContext();
                            fragment.startActivity(new Intent(context, DictaphoneActivity.class));
                            return;
                        }
                        // A purchase without the RECORD_AUDIO permission ends with TRUE sent on
                        // tabState instead.
                        promptLiveData = fragment.getSharedViewModel().tabState;
                    }
                    promptLiveData.send(Boolean.TRUE);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        CustomSoundFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                onItemClick((SoundItem) obj);
                return unit;
            case 1:
                onItemClick((SoundItem) obj);
                return unit;
            case 2:
                {
                    // obj is the clicked view from the throttled llAddFirst listener. The steps
                    // that follow match the action 1 branch of onItemClick.
                    View view = (View) obj;
                    EventLiveData targetLiveData;
                    if (((SoundListViewModel) fragment.viewModel.getValue()).getPreferenceStore().activePurchase() == null) {
                        targetLiveData = fragment.getSharedViewModel().controlState;
                    } else {
                        if (ContextCompat.checkSelfPermission(fragment.requireContext(), "android.permission.RECORD_AUDIO") == 0) {
                            int initialState = DictaphoneActivity.initialState;
                            Context context = fragment.requireContext();
                            fragment.startActivity(new Intent(context, DictaphoneActivity.class));
                            return unit;
                        }
                        targetLiveData = fragment.getSharedViewModel().tabState;
                    }
                    targetLiveData.send(Boolean.TRUE);
                    return unit;
                }
            // obj is the list of SoundSettings from playingSounds. Each adapter item is reconciled
            // with it by path, and notifyItemChanged(index) is called only for items whose state is set.
            default:
                {
                    // The cast assumes playingSounds delivers an ArrayList; any other list type
                    // throws ClassCastException here.
                    ArrayList arrayList = (ArrayList) obj;
                    Iterator iterator = fragment.soundAdapter.items.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object obj2 = iterator.next();
                        int nextIndex = index + 1;
                        // index counts up from 0 and only turns negative after passing
                        // Integer.MAX_VALUE. At that point throwIndexOverflow fires instead of
                        // notifying a wrong position.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        SoundItem soundItem = (SoundItem) obj2;
                        // The branch is chosen by the raw ordinal, not by a name. For example, an
                        // item with ordinal 2 whose title-matched SoundSettings is PLAYING becomes
                        // PLAYING. An item at index 3 with ordinal 0 that matches no entry becomes
                        // STOPPED and notifies position 3.
                        int ordinal = soundItem.musicState.ordinal();
                        String path = soundItem.name;
                        MusicState musicState;
                        switch (ordinal) {
                            case 0:
                                {
                                    if (containsPath(arrayList, path)) {
                                        SoundSettings soundSettings = findByPath(arrayList, path);
                                        musicState = MusicState.PAUSED;
                                        // A listed item changes only if its entry is PAUSED. Any
                                        // other state leaves both the item and its view untouched.
                                        if (soundSettings.musicState == musicState) {
                                            soundItem.musicState = musicState;
                                            fragment.soundAdapter.notifyItemChanged(index);
                                        }
                                        break;
                                    }
                                    musicState = MusicState.STOPPED;
                                    soundItem.musicState = musicState;
                                    fragment.soundAdapter.notifyItemChanged(index);
                                    break;
                                }
                            case 1:
                                {
                                    if (containsPath(arrayList, path)) {
                                        SoundSettings soundSettings = findByPath(arrayList, path);
                                        musicState = MusicState.PLAYING;
                                        if (soundSettings.musicState == musicState) {
                                            soundItem.musicState = musicState;
                                            fragment.soundAdapter.notifyItemChanged(index);
                                        }
                                        break;
                                    }
                                    musicState = MusicState.STOPPED;
                                    soundItem.musicState = musicState;
                                    fragment.soundAdapter.notifyItemChanged(index);
                                    break;
                                }
                            case 2:
                                {
                                    // Ordinal 2 copies whatever state its entry has, and an
                                    // unlisted item is left as it is.
                                    if (containsPath(arrayList, path)) {
                                        SoundSettings soundSettings = findByPath(arrayList, path);
                                        musicState = soundSettings.musicState;
                                        soundItem.musicState = musicState;
                                        fragment.soundAdapter.notifyItemChanged(index);
                                    }
                                    break;
                                }
                            // Items with an ordinal above 2 are neither changed nor notified.
                            default:
                                break;
                        }
                        index = nextIndex;
                    }
                    return unit;
                }
        }
    }

    /**
     * Scans the list in order, comparing each entry's title with path through areEqual. An empty
     * list returns false at once.
     */
    private static boolean containsPath(ArrayList list, String path) {
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                if (KotlinIntrinsics.areEqual(((SoundSettings) iterator.next()).title, path)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first entry whose title equals path. Callers run containsPath first, so invoke
     * never reaches the NoSuchElementException.
     */
    private static SoundSettings findByPath(ArrayList list, String path) {
        Iterator iterator = list.iterator();
        SoundSettings soundSettings;
        do {
            if (!iterator.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            soundSettings = (SoundSettings) iterator.next();
        } while (!KotlinIntrinsics.areEqual(soundSettings.title, path));
        return soundSettings;
    }
}
