/*
 * Exposes one shared instance, created when the class loads, whose executor field holds an e_2
 * passed to the constructor together with the main thread's Looper.
 */
package app.threading;

import android.os.Looper;

public final class MainDispatcher {
    public static final MainDispatcher INSTANCE;
    public final z7.e_2 executor;

    static {
        MainDispatcher mainDispatcher = new MainDispatcher(new z7.e_2(22), Looper.getMainLooper());
        INSTANCE = mainDispatcher;
    }

    public MainDispatcher(z7.e_2 executor, Looper looper) {
        this.executor = executor;
    }
}
