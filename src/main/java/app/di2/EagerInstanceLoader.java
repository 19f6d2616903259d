/*
 * Creates the pending eager single instances of a Koin container and logs the start and the
 * elapsed time in milliseconds at debug level.
 */
package app.di2;

import org.koin.core.Koin;

import org.koin.core.logger.Level;

import org.koin.core.logger.Logger;

public final class EagerInstanceLoader {
    public final Koin container = new Koin();
    public final boolean eagerEnabled = true;

    public final void createEagerInstances() {
        Koin ctx = container;
        Logger logger = ctx.getLogger();
        Level debug = Level.DEBUG;
        // The level is checked first, so the message is only shown when the logger is at DEBUG.
        if (logger.isAt(debug))
            logger.display(debug, "Eager instances ...");
        long startTime = System.nanoTime();
        // Creates every pending eager single in the root scope, then forgets them.
        ctx.createEagerInstances();
        // Dividing the nanosecond difference by 1e6 gives milliseconds; for example, 2,500,000 ns
        // becomes 2.5 ms.
        double duration = Double.valueOf((System.nanoTime() - startTime) / 1e6).doubleValue();
        Logger logger2 = ctx.getLogger();
        String msg = "Eager instances created in " + duration + " ms";
        Level debug2 = Level.DEBUG;
        if (logger2.isAt(debug2))
            logger2.display(debug2, msg);
    }
}
