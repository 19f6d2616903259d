package app.holder;

import app.slots.Slot;

/**
 * Wraps one HolderState, which is fixed at construction.
 */
public final class StateHolder {

    public static final int ZERO;
    public final HolderState state;

    static {
        ZERO = 0;
        // created only for its side effects, the instance is not kept
        new Slot(24);
    }

    public StateHolder(HolderState state) {
        this.state = state;
    }
}
