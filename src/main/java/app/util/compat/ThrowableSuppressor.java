/*
 * Attaches one throwable to another as suppressed through the looked-up method, and does nothing
 * when the lookup found none. The class also supplies a Random.
 */
package app.util.compat;

import java.lang.reflect.Method;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;

public class ThrowableSuppressor {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method method = AddSuppressedLookup.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Whatever the reflective call throws, an InvocationTargetException included, is
            // rethrown as is, neither wrapped nor declared.
            throw rethrowUnchecked(thrown);
        }
    }

    public Random createStrategy() {
        return new FallbackThreadLocalRandom();
    }

    // rethrows any throwable, checked ones included, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
