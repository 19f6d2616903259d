/*
 * Maps each MusicState ordinal to a fixed case number (PLAYING 1, PAUSED 2, STOPPED 3) and leaves
 * 0 for any other constant; a NoSuchFieldError on any one store leaves that slot at 0 without
 * stopping the rest.
 */
package app.sound.ui;

import com.belreza.antistress.alti.data.enums.MusicState;

public abstract class MusicStateOrdinals {
    public static final int[] $SwitchMap$com$belreza$antistress$alti$data$enums$MusicState;

    static {
        int[] iArr = new int[MusicState.values().length];
        try {
            iArr[MusicState.PLAYING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MusicState.PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[MusicState.STOPPED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belreza$antistress$alti$data$enums$MusicState = iArr;
    }
}
