package app.sounds.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Click callback for both branches of LockedSoundViewHolder. Mode 0 forwards the item to
 * clickCode; any other mode forwards it to lockedClick. The result is always Unit.
 */
public final class ClickAction extends Lambda implements Function1 {
    public final LockedSoundViewHolder holder;
    public final SoundItemState item;
    // 0: unlocked sound click, otherwise locked sound click
    public final int mode;

    public ClickAction(LockedSoundViewHolder lockedSoundViewHolder, SoundItemState soundItemState, int mode) {
        super(1);
        this.mode = mode;
        this.holder = lockedSoundViewHolder;
        this.item = soundItemState;
    }



    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                this.holder.clickCode.invoke(this.item);
                return unitValue;
            default:
                this.holder.lockedClick.invoke(this.item);
                return unitValue;
        }
    }
}
