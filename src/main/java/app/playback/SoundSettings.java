package app.playback;

import com.belreza.antistress.alti.data.enums.MusicState;

/**
 * Settings of one sound: length in milliseconds, volume and play state. title is set after
 * construction.
 */
public final class SoundSettings {
    public final long durationMillis;
    public String title;
    public final float volume;
    public final MusicState musicState;

    public SoundSettings(long durationMillis, float volume, MusicState musicState) {
        this.durationMillis = durationMillis;
        this.volume = volume;
        this.musicState = musicState;
    }
}
