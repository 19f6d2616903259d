/*
 * Implements one-argument callbacks for SoundListFragment, and the kind fixed at construction
 * picks the behaviour. Kinds 0 and 1 pass a SoundItemState to onItemClick, which sends data to
 * channels on the shared SoundViewModel. Kind 2 unlocks items. Any other kind takes a list of
 * SoundSettings and aligns each item's MusicState with it. Kind 2 and the sync kind edit the
 * SoundItemState objects held in the host's soundAdapter in place, then name each changed position
 * to notifyItemChanged. When the adapter has no items, those two kinds do nothing.
 */
package app.sound.ui;

import kotlin.collections.CollectionsKt;
import com.belreza.antistress.alti.data.enums.MusicState;
import com.belreza.antistress.alti.data.enums.Sound;

import app.playback.SoundSettings;
import app.sounds.ui.SoundItemState;
import app.ui.main.SoundViewModel;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class SoundItemAction extends Lambda implements Function1 {
    /**
     * Selects the branch: 0 and 1 go to onItemClick, 2 unlocks, and every other value syncs play
     * state.
     */
    public final int kind;
    /**
     * Fragment whose soundAdapter items and soundViewModel these callbacks read and change.
     */
    public final SoundListFragment host;

    public SoundItemAction(SoundListFragment soundListFragment, int kind) {
        // Passes arity 1 to Lambda, matching the single argument that invoke takes.
        super(1);
        this.kind = kind;
        this.host = soundListFragment;
    }

    /**
     * Kind 0 sends the item itself to the view model's data channel. Every other kind, in practice
     * 1, sends Boolean.TRUE to controlState and ignores the item.
     */
    public final void onItemClick(SoundItemState item) {
        int kind = this.kind;
        SoundListFragment soundListFragment = this.host;
        switch (kind) {
            case 0:
                ((SoundViewModel) soundListFragment.soundViewModel.getValue()).data.send(item);
                return;
            default:
                ((SoundViewModel) soundListFragment.soundViewModel.getValue()).controlState.send(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SoundListFragment soundListFragment = this.host;
        switch (kind) {
            case 0:
                onItemClick((SoundItemState) obj);
                return unit;
            case 1:
                onItemClick((SoundItemState) obj);
                return unit;
            // The emitted value is not read. Every call unlocks all locked items and calls notifyItemChanged
            // with the position of each item it changed, so items that were already unlocked get
            // no call.
            case 2: {
                // Unlock every item that is still locked
                Iterator it = soundListFragment.soundAdapter.items.iterator();
                // The iterator gives no position, so index follows the adapter position of the
                // current item.
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    // Guards against the position counter wrapping past Integer.MAX_VALUE.
                    // throwIndexOverflow throws, so the throw null after it is never reached.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SoundItemState soundItemState = (SoundItemState) next;
                    if (!soundItemState.unlocked) {
                        soundItemState.unlocked = true;
                        // Only changed items are redrawn. For example, with items [locked,
                        // unlocked, locked], positions 0 and 2 are notified and position 1 is not.
                        soundListFragment.soundAdapter.notifyItemChanged(index);
                    }
                    index = nextIndex;
                }
                return unit;
            }
            default: {
                // Sync each item's state with the currently active sounds
                ArrayList arrayList = (ArrayList) obj;
                Iterator it = soundListFragment.soundAdapter.items.iterator();
                int index = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    SoundItemState soundItemState = (SoundItemState) next;
                    MusicState currentState = soundItemState.musicState;
                    // The branch follows the item's own current state, while any new value comes
                    // from the matching SoundSettings entry.
                    int ordinal = currentState.ordinal();
                    Sound sound = soundItemState.sound;
                    MusicState state;
                    // This switches on the raw ordinal, not on MusicStateMapping. For ordinals 0
                    // and 1, an unlisted sound is set to STOPPED and always passed to notifyItemChanged. A
                    // listed sound changes only when its settings state is PAUSED (ordinal 0) or
                    // PLAYING (ordinal 1). Ordinal 2 copies any listed state and leaves unlisted
                    // items alone. Other ordinals are never changed. An empty list stops every
                    // item in ordinals 0 and 1.
                    switch (ordinal) {
                        case 0: {
                            boolean found = false;
                            // The first pass only tests whether any entry has this sound's id. The
                            // matching entry is found again by a second pass below.
                            if (!arrayList.isEmpty()) {
                                Iterator it2 = arrayList.iterator();
                                while (it2.hasNext()) {
                                    if (((SoundSettings) it2.next()).soundId == sound.getId()) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                Iterator it3 = arrayList.iterator();
                                SoundSettings settings;
                                // The second pass stops at the first entry with the same id.
                                // Because the first pass already found one, the exception is not
                                // reached while the list stays unchanged.
                                do {
                                    if (!it3.hasNext()) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                    settings = (SoundSettings) it3.next();
                                } while (settings.soundId != sound.getId());
                                state = MusicState.PAUSED;
                                // Example: for an item with id 7 and settings [{id 7, PLAYING}],
                                // nothing changes and no redraw happens. With {id 7, PAUSED}, the
                                // item becomes PAUSED and its position is notified.
                                if (settings.musicState == state) {
                                    soundItemState.musicState = state;
                                    soundListFragment.soundAdapter.notifyItemChanged(index);
                                }
                                break;
                            }
                            state = MusicState.STOPPED;
                            soundItemState.musicState = state;
                            soundListFragment.soundAdapter.notifyItemChanged(index);
                            break;
                        }
                        case 1: {
                            boolean found = false;
                            if (!arrayList.isEmpty()) {
                                Iterator it2 = arrayList.iterator();
                                while (it2.hasNext()) {
                                    if (((SoundSettings) it2.next()).soundId == sound.getId()) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                Iterator it3 = arrayList.iterator();
                                SoundSettings settings;
                                do {
                                    if (!it3.hasNext()) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                    settings = (SoundSettings) it3.next();
                                } while (settings.soundId != sound.getId());
                                state = MusicState.PLAYING;
                                // Mirror of the branch above with PLAYING as the only state that
                                // is accepted. An entry in any other state leaves the item
                                // untouched.
                                if (settings.musicState == state) {
                                    soundItemState.musicState = state;
                                    soundListFragment.soundAdapter.notifyItemChanged(index);
                                }
                                break;
                            }
                            state = MusicState.STOPPED;
                            soundItemState.musicState = state;
                            soundListFragment.soundAdapter.notifyItemChanged(index);
                            break;
                        }
                        case 2: {
                            boolean found = false;
                            if (!arrayList.isEmpty()) {
                                Iterator it2 = arrayList.iterator();
                                while (it2.hasNext()) {
                                    if (((SoundSettings) it2.next()).soundId == sound.getId()) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                            if (found) {
                                Iterator it3 = arrayList.iterator();
                                SoundSettings settings;
                                do {
                                    if (!it3.hasNext()) {
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                    settings = (SoundSettings) it3.next();
                                } while (settings.soundId != sound.getId());
                                // Copies whatever state the first matching entry holds, including
                                // STOPPED, and always notifies the position, even if the state is
                                // unchanged.
                                state = settings.musicState;
                                soundItemState.musicState = state;
                                soundListFragment.soundAdapter.notifyItemChanged(index);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                    // The position advances for every item, changed or not, so later notifications
                    // reach the right row.
                    index = nextIndex;
                }
                return unit;
            }
        }
    }
}
