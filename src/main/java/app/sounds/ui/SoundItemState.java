/*
 * Holds the Sound of one built-in sound tile, its play state and whether it is unlocked.
 * LockedSoundViewHolder reads all three when binding.
 */
package app.sounds.ui;

import com.belreza.antistress.alti.data.enums.MusicState;
import com.belreza.antistress.alti.data.enums.Sound;

public final class SoundItemState {
    public final Sound sound;
    public MusicState musicState;
    public String title;
    public boolean unlocked;

    public SoundItemState(Sound sound, MusicState musicState, boolean unlocked) {
        this.sound = sound;
        this.musicState = musicState;
        this.unlocked = unlocked;
    }
}
