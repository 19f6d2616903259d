package app.actions;

import app.player.PlayerViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Row taps of PlayerViewHolder. Kind 4 (the close button of a player row) hands the item to the
 * holder's payload, which removes the sound; any other kind (11, an exercise row) hands it to the
 * holder's clickCallback.
 */
public final class ClickActionLambda extends Lambda implements Function1 {
    public final PlayerViewHolder holder;
    public final int kind;
    public final Object item;

    public ClickActionLambda(PlayerViewHolder holder, int kind, Object item) {
        super(1);
        this.holder = holder;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.kind) {
            case 4:
                ((Function1) this.holder.payload).invoke(this.item);
                break;
            default:
                this.holder.clickCallback.invoke(this.item);
                break;
        }
        return Unit.INSTANCE;
    }
}
