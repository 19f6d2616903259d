package app.playback;

import com.google.android.exoplayer2.ExoPlayer;

/**
 * Pairs a sound id with the player of that sound; label is filled in after construction.
 */
public final class SessionInfo {
    public final long soundId;
    public String label;
    public final ExoPlayer session;

    public SessionInfo(long soundId, ExoPlayer session) {
        this.soundId = soundId;
        this.session = session;
    }
}
