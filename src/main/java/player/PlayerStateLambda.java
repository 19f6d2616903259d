/*
 * A single-argument observer that closes the player activity once the media service reports the
 * released state. Any other state is ignored, and it always returns Unit.
 */
package player;

import com.belreza.antistress.alti.repo.service.MediaService;
import com.belreza.antistress.alti.ui.activities.player.PlayerActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PlayerStateLambda extends Lambda implements Function1 {
    public final PlayerActivity activity;

    public PlayerStateLambda(PlayerActivity playerActivity) {
        super(1);
        this.activity = playerActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The check is by identity against the enum constant, so null or any other state does
        // nothing.
        if (obj == MediaService.PlayerState.RELEASED) {
            this.activity.finish();
        }
        return Unit.INSTANCE;
    }
}
