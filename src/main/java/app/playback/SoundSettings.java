package app.playback;

import com.belreza.antistress.alti.data.enums.MusicState;

/**
 * Settings of one sound: its id, volume and play state. title is set after construction.
 */
public final class SoundSettings {
    public final long soundId;
    public String title;
    public final float volume;
    public final MusicState musicState;

    public SoundSettings(long soundId, float volume, MusicState musicState) {
        this.soundId = soundId;
        this.volume = volume;
        this.musicState = musicState;
    }
}
