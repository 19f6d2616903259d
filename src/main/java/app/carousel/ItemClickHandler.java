package app.carousel;

import app.player.PlayerViewHolder;

import common.UnitValue;

import functions.Consumer;

import lambdas.LambdaBase;

/** Tap on a carousel tile. Mode 0 (locked) calls the holder's locked-click consumer, mode 1 its click callback. */
public final class ItemClickHandler extends LambdaBase implements Consumer {
    public final PlayerViewHolder holder;
    public final LockableItem item;
    public final int mode;

    public ItemClickHandler(PlayerViewHolder holder, LockableItem item, int mode) {
        super(1);
        this.holder = holder;
        this.item = item;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                ((Consumer) holder.payload).invoke(item);
                break;
            default:
                holder.clickCallback.invoke(item);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
