package app.playback;

import session.PlaybackSession;
import session.Session;

/**
 * Pairs a session with its length in milliseconds; label is filled in after construction.
 */
public final class SessionInfo {
    public final long durationMillis;
    public String label;
    public final Session session;

    public SessionInfo(long durationMillis, PlaybackSession session) {
        this.durationMillis = durationMillis;
        this.session = session;
    }
}
