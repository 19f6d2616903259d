/*
 * Launches StartActivity and MainActivity at a chosen hour and device locale and checks what the
 * splash decides: the next screen, the exercise import and push topic, the greeting, the saved
 * language and the theme colour. Settings go through the Koin PreferenceStore, and the stub
 * FirebaseMessaging keeps its state in one static instance, so tests reset what they read.
 */
package com.belreza.antistress.alti;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import app.core.BaseThemedActivity;
import app.exercise.data.ExerciseCoroutineDao;
import app.settings.PreferenceStore;

import com.belreza.antistress.alti.data.enums.Language;
import com.belreza.antistress.alti.data.enums.Theme;
import com.belreza.antistress.alti.ui.activities.boarding.BoardingActivity;
import com.belreza.antistress.alti.ui.activities.main.MainActivity;
import com.belreza.antistress.alti.ui.activities.splash.StartActivity;

import com.google.firebase.messaging.FirebaseMessaging;

import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;

/** The splash, its greeting, the import and where it leads; language and theme on every screen. */
public class StartTest extends AppTest {

    private static PreferenceStore settings() {
        return KoinJavaComponent.get(PreferenceStore.class);
    }

    /** Launches the splash and waits until it has finished and opened the next screen. */
    private static Intent splashTarget() throws InterruptedException {
        StartActivity splash = launch(StartActivity.class);
        waitUntil(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunImportsTheExercisesAndOpensOnboardingThenMainOnceShown() throws InterruptedException {
        // The stub's state is shared by every test, so it is cleared first; otherwise the FALSE
        // check below could pass on a value left by an earlier test.
        FirebaseMessaging.getInstance().topicsSubscriberTask.subscriber.subscribed = null;
        Intent first = splashTarget();
        assertEquals(BoardingActivity.class.getName(), first.getComponent().getClassName());
        ExerciseCoroutineDao exercises = KoinJavaComponent.get(ExerciseCoroutineDao.class);
        // getAll is a suspend function, so it runs inside runBlocking on the IO dispatcher with
        // the continuation passed raw; the first-run import leaves three exercises.
        assertEquals(3, ((List<?>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> exercises.getAll((Continuation) cont))).size());
        // notifications_state is not set, so the push topic is left unsubscribed
        assertEquals(Boolean.FALSE, FirebaseMessaging.getInstance().topicsSubscriberTask.subscriber.subscribed);

        // With onboarding marked done and notifications on, the splash goes to MainActivity and
        // subscribes the topic.
        settings().putBoolean("is_boarding_shown", true);
        settings().putBoolean("notifications_state", true);
        Intent next = splashTarget();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Boolean.TRUE, FirebaseMessaging.getInstance().topicsSubscriberTask.subscriber.subscribed);
    }

    @Test
    public void greetingFollowsTheHour() {
        // Pairs of hour and expected greeting; 3 and 4 sit on either side of the change from night
        // to morning.
        int[][] cases = {
            {3, R.string.splash_good_night}, {4, R.string.splash_good_morning}, {11, R.string.splash_good_afternoon},
            {17, R.string.splash_good_evening}, {22, R.string.splash_good_night},
        };
        for (int[] c : cases) {
            atHour(c[0]);
            StartActivity splash = launch(StartActivity.class);
            assertEquals("hour " + c[0], splash.getString(c[1]), ((TextView) splash.findViewById(R.id.tvHi)).getText().toString());
        }
    }

    @Test
    public void languageIsDetectedFromTheDeviceLocaleOnceAndSaved() {
        // Belarusian and Kazakh devices get Russian like Russian ones, Swedish falls back to
        // English.
        String[][] cases = {{"ru", "RU"}, {"be", "BY"}, {"kk", "KZ"}, {"sv", "SE"}, {"de", "DE"}};
        Language[] expected = {Language.RUSSIAN, Language.RUSSIAN, Language.RUSSIAN, Language.ENGLISH, Language.GERMAN};
        for (int i = 0; i < cases.length; i++) {
            // Removing the saved language makes detection run again; commit writes at once, before
            // the launch reads it.
            settings().prefs.edit().remove("language").commit();
            Locale.setDefault(new Locale(cases[i][0], cases[i][1]));
            Activity screen = launch(StartActivity.class);
            assertEquals(cases[i][0], expected[i], settings().getLanguage());
            assertEquals(expected[i].getSuffix(), screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        }
        // a saved language wins over the device locale, and the screen shows its texts
        Locale.setDefault(Locale.FRANCE);
        atHour(8);
        Activity german = launch(StartActivity.class);
        assertEquals(Language.GERMAN, settings().getLanguage());
        assertEquals("Guten Morgen", ((TextView) german.findViewById(R.id.tvHi)).getText().toString());
    }

    @Test
    public void autoThemeIsDayFromNineToSixteenAndTheChoiceOverridesIt() {
        int day = 0xFFF4F1EA;
        int night = 0xFF15192B;
        // 8 and 17 lie just outside the 9 to 16 day window, 9 and 16 are its ends.
        int[][] cases = {{8, night}, {9, day}, {16, day}, {17, night}};
        for (int[] c : cases) {
            atHour(c[0]);
            BaseThemedActivity screen = launch(MainActivity.class);
            assertEquals("hour " + c[0], c[1], screen.resolveThemeAttr(R.attr.colorPrimaryMain));
        }
        // An explicit dark choice gives the night colour even at noon, inside the day window.
        settings().setTheme(Theme.DARK_THEME);
        atHour(12);
        assertEquals(night, launch(MainActivity.class).resolveThemeAttr(R.attr.colorPrimaryMain));
    }
}
