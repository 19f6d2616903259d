/*
 * Maps MediaService.PlayerState ordinals to the case numbers 1 to 3 used by PlayerStateLambda, for
 * PLAYING, PAUSED and RELEASED; any other state stays 0. Each store sits in its own catch, so a
 * missing constant only leaves its slot at 0.
 */
package app.nightlight;

import com.belreza.antistress.alti.repo.service.MediaService;

public abstract class PlayerStateSwitchMap {
    public static final int[] $SwitchMap$com$belreza$antistress$alti$repo$service$MediaService$PlayerState;

    static {
        int[] is = new int[MediaService.PlayerState.values().length];
        try {
            is[MediaService.PlayerState.PLAYING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MediaService.PlayerState.PAUSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MediaService.PlayerState.RELEASED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belreza$antistress$alti$repo$service$MediaService$PlayerState = is;
    }
}
