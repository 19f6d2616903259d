package app.events;

import app.player.PlayerItem;

/** A player row and the slider value (0 to 100) it was released at. */
public final class VolumeChangeEvent {
    public final PlayerItem first;
    public final Integer second;

    public VolumeChangeEvent(PlayerItem first, Integer second) {
        this.first = first;
        this.second = second;
    }
}
