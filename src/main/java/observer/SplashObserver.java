package observer;

import com.belreza.antistress.alti.ui.activities.boarding.BoardingActivity;
import com.belreza.antistress.alti.ui.activities.main.MainActivity;
import com.belreza.antistress.alti.ui.activities.splash.StartActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Observer of the splash view model's navigation (kind 5): opens onboarding until it has been
 * shown once, else the main screen, and closes the splash.
 */
public final class SplashObserver extends Lambda implements Function1 {
    public final int kind;
    public final StartActivity activity;

    public SplashObserver(int kind, StartActivity activity) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        StartActivity activity = this.activity;
        if (activity.getViewModel().getSettings().prefs.getBoolean("is_boarding_shown", false)) {
            activity.startActivity(MainActivity.Companion.newIntent(activity));
        } else {
            activity.startActivity(BoardingActivity.Companion.newIntent(activity));
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
