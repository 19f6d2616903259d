package player;

import com.belreza.antistress.alti.repo.service.MediaService;
import com.belreza.antistress.alti.ui.activities.player.PlayerActivity;

import common.UnitValue;

import functions.Consumer;

import lambdas.LambdaBase;

public final class PlayerStateLambda extends LambdaBase implements Consumer {
    public final PlayerActivity activity;

    public PlayerStateLambda(PlayerActivity playerActivity) {
        super(1);
        this.activity = playerActivity;
    }

    @Override
    public final Object accept(Object obj) {
        // Only RELEASED closes the player screen; every other state is ignored.
        if (obj == MediaService.PlayerState.RELEASED) {
            this.activity.finish();
        }
        return UnitValue.INSTANCE;
    }
}
