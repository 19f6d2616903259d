/*
 * Robolectric tests that start the app from the launcher and walk BoardingActivity by clicking
 * views inside each page fragment, then check the pager, its indicator, a saved flag, the
 * permission request and the activity that follows. Pages are read from the activity's
 * pagerAdapter, and clickNext chooses the view to tap by the page's fragment type. The
 * is_boarding_shown preference in the Koin-provided PreferenceStore decides whether a launcher
 * start opens onboarding or MainActivity, so the second test clears it before each round.
 */
package com.belreza.antistress.alti;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import app.about.AboutFragment;
import app.premium.ui.PremiumFragment;
import app.settings.PreferenceStore;
import app.ui.binding.FragmentPremiumBinding;
import app.ui.binding.IndicatorPagerBinding;
import app.ui.binding.PairLayoutBinding;
import app.ui.binding.StackedLayoutBinding;
import app.ui.binding.TwoTextBinding;

import com.belreza.antistress.alti.ui.activities.boarding.BoardingActivity;
import com.belreza.antistress.alti.ui.activities.main.MainActivity;

import com.google.firebase.messaging.FirebaseMessaging;

import firstpage.FirstPageFragment;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.shadows.ShadowActivity;

import thirdpage.ThirdPageFragment;

/**
 * On a first run the splash opens onboarding; Next walks its four pages with the indicator, the
 * notification step asks for POST_NOTIFICATIONS (API 33+), whose answer the next start follows for
 * the push topic, and the premium page's close opens MainActivity.
 */
public class OnboardingTest extends AppTest {

    private static IndicatorPagerBinding binding(BoardingActivity boarding) {
        return (IndicatorPagerBinding) boarding.getBinding();
    }

    private static Fragment page(BoardingActivity boarding, int position) {
        // Returns the fragment instance the adapter holds rather than one looked up in the
        // fragment manager.
        return (Fragment) boarding.pagerAdapter.items.get(position);
    }

    /** Asserts the pager and its indicator stand on the given page. */
    private static void assertPage(BoardingActivity boarding, int position) {
        assertEquals(position, binding(boarding).viewPager.getCurrentItem());
        // The indicator keeps its own currentPosition, so it is asserted apart from the
        // ViewPager's current item.
        assertEquals(position, binding(boarding).indicator.options.currentPosition);
    }

    private static void clickNext(BoardingActivity boarding, int position) {
        Fragment page = page(boarding, position);
        // Each page type takes the tap on a different view: the first page and AboutFragment on
        // the contentLayout of their bindings, any other page on ThirdPageFragment's subtitle, so
        // a page of yet another type fails with ClassCastException.
        if (page instanceof FirstPageFragment) {
            ((StackedLayoutBinding) ((FirstPageFragment) page).binding).contentLayout.performClick();
        } else if (page instanceof AboutFragment) {
            ((PairLayoutBinding) ((AboutFragment) page).binding).contentLayout.performClick();
        } else {
            ((TwoTextBinding) ((ThirdPageFragment) page).binding).subtitle.performClick();
        }
        idle();
    }

    @Test
    public void nextWalksTheFourPagesThenCloseOpensMain() throws InterruptedException {
        BoardingActivity boarding = (BoardingActivity) startFromLauncher();
        // Merely opening onboarding has already stored is_boarding_shown as true, before any page
        // is passed.
        assertTrue(((PreferenceStore) KoinJavaComponent.get(PreferenceStore.class)).prefs.getBoolean("is_boarding_shown", false));
        // Four pages: three passed by clickNext, then the premium page.
        assertEquals(4, binding(boarding).indicator.options.pageCount);
        assertPage(boarding, 0);
        // Three taps move the pager 0 to 1 to 2 to 3; the fourth page is left by its close button
        // below.
        for (int position = 0; position < 3; position++) {
            clickNext(boarding, position);
            assertPage(boarding, position + 1);
        }
        assertTrue(page(boarding, 3) instanceof PremiumFragment);
        FragmentPremiumBinding premium = (FragmentPremiumBinding) ((PremiumFragment) page(boarding, 3)).binding;

        // billing is unavailable: Subscribe leaves the app unpaid on the premium page
        premium.llSubscribe.performClick();
        idle();
        assertNull(shadowOf(boarding).getNextStartedActivity());
        assertFalse(boarding.isFinishing());
        assertPage(boarding, 3);
        assertNull(((PreferenceStore) KoinJavaComponent.get(PreferenceStore.class)).getPurchase());

        premium.ivClose.performClick();
        idle();
        // Close finishes onboarding, and the activity it started is MainActivity.
        assertTrue(boarding.isFinishing());
        assertTrue(follow(boarding) instanceof MainActivity);
    }

    @Test
    public void notificationStepAsksThePermissionThenOpensMainAndTheNextStartFollowsTheAnswer() throws InterruptedException {
        PreferenceStore settings = KoinJavaComponent.get(PreferenceStore.class);
        // Runs the whole flow once per answer, denied first and then granted, on the same
        // PreferenceStore.
        for (int answer : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            // Clearing the flag makes the launcher start open onboarding again in each round.
            settings.putBoolean("is_boarding_shown", false);
            BoardingActivity boarding = (BoardingActivity) startFromLauncher();
            clickNext(boarding, 0);
            clickNext(boarding, 1);
            ((TwoTextBinding) ((ThirdPageFragment) page(boarding, 2)).binding).title.performClick();
            idle();

            // The recorded request supplies the request code and permissions fed back into
            // onRequestPermissionsResult below.
            ShadowActivity.PermissionsRequest request = shadowOf(boarding).getLastRequestedPermission();
            assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS}, request.requestedPermissions);
            // the system's permission prompt, not yet the main screen
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(boarding).getNextStartedActivity().getAction());
            assertFalse(boarding.isFinishing());
            // refused or granted, onboarding ends on the main screen
            boarding.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
            idle();
            assertTrue(boarding.isFinishing());
            assertTrue(follow(boarding) instanceof MainActivity);
            // the next start subscribes the push topic only when notifications were allowed
            assertTrue(startFromLauncher() instanceof MainActivity);
            // The denied round comes first, so its false check cannot see a subscription made by
            // the granted round.
            assertEquals(answer == PackageManager.PERMISSION_GRANTED, FirebaseMessaging.getInstance().topicsSubscriberTask.subscriber.subscribed);
        }
    }
}
