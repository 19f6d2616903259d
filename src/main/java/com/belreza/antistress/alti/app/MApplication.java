package com.belreza.antistress.alti.app;

import a5.l_2;

import android.app.Application;

import org.koin.core.error.KoinAppAlreadyStartedException;

import startup.KoinBootstrap;

import app.di2.a_2;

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
            synchronized (l_2.u) {
                a_2 application = new a_2();
                if (l_2.v != null) {
                    throw new KoinAppAlreadyStartedException();
                }
                // This is set before configure runs, so if configuration throws, a later start
                // attempt still fails with KoinAppAlreadyStartedException.
                l_2.v = application.a;
                bootstrap.configure(application);
                application.a();
            }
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
