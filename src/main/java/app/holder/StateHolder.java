/*
 * Wraps a single final Incomplete state; ZERO is a constant fixed at 0.
 */
package app.holder;

import kotlinx.coroutines.Incomplete;

public final class StateHolder {

    public static final int ZERO;
    public final Incomplete state;

    static {
        ZERO = 0;
    }

    public StateHolder(Incomplete state) {
        this.state = state;
    }
}
