/*
 * Holds one player row's sound, its volume (used as the seek bar position) and an optional custom
 * file path. The music state passed to the constructor is not kept.
 */
package app.player;

import com.belreza.antistress.alti.data.enums.MusicState;
import com.belreza.antistress.alti.data.enums.Sound;

public final class PlayerItem {
    public String customPath;
    public final Sound sound;
    public final int volume;

    public PlayerItem(Sound sound, MusicState musicState, int progress) {
        super();
        this.sound = sound;
        this.volume = progress;
    }
}
