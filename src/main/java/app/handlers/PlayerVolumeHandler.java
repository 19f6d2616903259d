package app.handlers;

import app.player.PlayerHolderFactory;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Payload of a player row: passes the row's PlayerItem to the factory's volumeCallback, which is
 * the remove action of the player screen.
 */
public final class PlayerVolumeHandler extends Lambda implements Function1 {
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
        return Unit.INSTANCE;
    }
}
