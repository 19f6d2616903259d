/*
 * Holds one custom sound entry: its Sound, a mutable play state, the label shown as its name, and
 * a name whose emptiness marks the add-sound entry.
 */
package app.sounds.ui;

import com.belreza.antistress.alti.data.enums.MusicState;
import com.belreza.antistress.alti.data.enums.Sound;

public final class SoundItem {
    public final Sound sound;
    public MusicState musicState;
    public final String label;
    public final String name;

    public SoundItem(Sound sound, MusicState musicState, String label, String name) {
        this.sound = sound;
        this.musicState = musicState;
        this.label = label;
        this.name = name;
    }
}
