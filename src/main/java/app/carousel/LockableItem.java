package app.carousel;

import com.belreza.antistress.alti.data.enums.NightLight;

/** One tile of the night-light carousel: the light and whether it may be opened. */
public final class LockableItem {
    public final NightLight content;
    public boolean unlocked;

    public LockableItem(NightLight content, boolean unlocked) {
        this.content = content;
        this.unlocked = unlocked;
    }
}
