package com.belreza.antistress.alti.app;

import android.app.Application;

import org.koin.core.context.GlobalContext;

import startup.KoinBootstrap;

/**
 * Every failure during startup, including one from super.onCreate, is rethrown unchanged, so the
 * process never continues with a half-started container.
 */
public final class MApplication extends Application {
    @Override
    public void onCreate() {
        try {
            super.onCreate();
            KoinBootstrap bootstrap = new KoinBootstrap(2, this);
            // the dependency container may only be started once per process
            // startKoin registers the container, then runs the bootstrap on it.
            // This is set before configure runs, so if configuration throws, a later start
            // attempt still fails with KoinAppAlreadyStartedException.
            GlobalContext.INSTANCE.startKoin(bootstrap);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so no ClassCastException occurs and the original
        // throwable keeps its own type.
        throw (T) thrown;
    }
}
