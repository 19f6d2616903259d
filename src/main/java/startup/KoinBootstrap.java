package startup;

import android.app.Application;

import app.di.TabDefaults;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;

/**
 * The app's container declaration, run by startKoin on the new KoinApplication: Android logger,
 * the application as the Android context, and the modules of TabDefaults. The kind only tells
 * the merged lambdas apart; 2 is the one MApplication passes.
 */
public final class KoinBootstrap extends Lambda<Unit> implements Function1<KoinApplication, Unit> {
    public final int kind;
    public final Application application;

    public KoinBootstrap(int kind, Application application) {
        super(1);
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Unit invoke(KoinApplication koinApplication) {
        KoinExtKt.androidLogger(koinApplication, Level.INFO);
        KoinExtKt.androidContext(koinApplication, application);
        koinApplication.modules(TabDefaults.defaultItems);
        return Unit.INSTANCE;
    }
}
