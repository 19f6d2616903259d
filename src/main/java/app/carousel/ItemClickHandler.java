/*
 * Turns one carousel tile and a mode into a click listener. invoke ignores the clicked view and
 * passes the stored tile to one of the holder's two callbacks.
 */
package app.carousel;

import app.player.PlayerViewHolder;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/** Tap on a carousel tile. Mode 0 (locked) calls the holder's locked-click consumer, mode 1 its click callback. */
public final class ItemClickHandler extends Lambda implements Function1 {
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
        // Any mode other than 0 takes the default branch. payload must be a Function1 or the cast
        // throws.
        switch (mode) {
            case 0:
                ((Function1) holder.payload).invoke(item);
                break;
            default:
                holder.clickCallback.invoke(item);
                break;
        }
        return Unit.INSTANCE;
    }
}
