package app.handlers;

import app.player.PlayerHolderFactory;
import common.UnitValue;
import functions.Consumer;
import lambdas.LambdaBase;

/**
 * Payload of a player row: passes the row's PlayerItem to the factory's volumeCallback, which is
 * the remove action of the player screen.
 */
public final class PlayerVolumeHandler extends LambdaBase implements Consumer {
    public final int kind;
    public final PlayerHolderFactory factory;

    public PlayerVolumeHandler(int kind, PlayerHolderFactory factory) {
        super(1);
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object item) {
        this.factory.volumeCallback.invoke(item);
        return UnitValue.INSTANCE;
    }
}
