package com.belreza.antistress.alti;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belreza.antistress.alti.ui.activities.splash.StartActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import keystore.InMemoryAndroidKeyStore;

import org.junit.After;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Base of the app's tests: Robolectric creates MApplication from the manifest (which starts Koin);
 * the host's keystore stand-in is installed before the app starts, and Koin is stopped after each
 * test, as a new process would start it again.
 */
@RunWith(AppTest.Runner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTest {
    private final TimeZone defaultZone = TimeZone.getDefault();
    private final Locale defaultLocale = Locale.getDefault();

    /** Robolectric's runner, installing the device's keystore stand-in before the application is created. */
    public static final class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            sandbox.bootstrappedClass(InMemoryAndroidKeyStore.class).getMethod("install").invoke(null);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    @After
    public final void stopApp() {
        GlobalContext.INSTANCE.stopKoin();
        TimeZone.setDefault(defaultZone);
        Locale.setDefault(defaultLocale);
    }

    /** Moves the local clock to the given hour (at half past) by choosing the time zone. */
    protected static void atHour(int hour) {
        long now = System.currentTimeMillis();
        long dayMillis = 24L * 3600_000L;
        long target = hour * 3600_000L + 1800_000L;
        long offset = Math.floorMod(target - now % dayMillis, dayMillis);
        if (offset > 12 * 3600_000L) {
            offset -= dayMillis;
        }
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "Test"));
    }

    protected static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent());
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    /** Starts the app from the launcher and returns the screen the splash opens once its import is done. */
    protected static Activity startFromLauncher() throws InterruptedException {
        Activity splash = launch(StartActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
        waitUntil(splash::isFinishing);
        return follow(splash);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for work that a background thread posts back. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
    }

    /** The activity the given one started last, launched as the system would, or null. */
    @SuppressWarnings("unchecked")
    protected static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts of the text views under root that show on screen, in layout order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
