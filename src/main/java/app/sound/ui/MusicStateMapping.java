/*
 * Builds a table from each MusicState ordinal to a case number: 1 for PLAYING, 2 for PAUSED, 3 for
 * STOPPED, and 0 for any other constant.
 */
package app.sound.ui;

import com.belreza.antistress.alti.data.enums.MusicState;

public abstract class MusicStateMapping {
    public static final int[] $SwitchMap$com$belreza$antistress$alti$data$enums$MusicState;

    static {
        int[] mapping = new int[MusicState.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is swallowed and its slot
        // stays 0.
        try {
            mapping[MusicState.PLAYING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MusicState.PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[MusicState.STOPPED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belreza$antistress$alti$data$enums$MusicState = mapping;
    }
}
