/*
 * Checks MainActivity's tabs, the settings fragments shown in its fragment container, and the
 * dialogs and permission prompts that guard playback, recording and rating. Helpers find the
 * fragment in fragmentContainer, cast its binding to the type the caller expects, lay lists out so
 * tiles can be tapped, and confirm the latest RateDialog after checking its kind. Changing the
 * language or theme finishes the activity; follow launches the activity it started, so the
 * restarted screen can be inspected.
 */
package com.belreza.antistress.alti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseBindingFragment;
import app.settings.PreferenceStore;
import app.sound.ui.CustomSoundFragment;
import app.sound.ui.SoundListFragment;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.CustomSoundBinding;
import app.ui.binding.FrameListBinding;
import app.ui.binding.LanguageFragmentBinding;
import app.ui.binding.PolicyBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.SoundTabsBinding;
import app.ui.binding.ThemeBinding;
import app.ui.language.LanguageFragment;
import app.ui.policy.PolicyFragment;
import app.ui.settings.SettingsFragment;

import com.android.billingclient.api.Purchase;
import com.belreza.antistress.alti.data.enums.Language;
import com.belreza.antistress.alti.data.enums.Theme;
import com.belreza.antistress.alti.ui.activities.dictaphone.DictaphoneActivity;
import com.belreza.antistress.alti.ui.activities.main.MainActivity;
import com.belreza.antistress.alti.ui.activities.subscription.SubscriptionActivity;
import com.belreza.antistress.alti.ui.fragments.antistress.AntistressFragment;
import com.belreza.antistress.alti.ui.fragments.light.NightLightFragment;
import com.belreza.antistress.alti.ui.fragments.sound.SoundFragment;
import com.belreza.antistress.alti.views.CustomFrameLayout;

import dialog.RateDialog;

import java.util.List;

import languagelist.LanguageItem;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's tabs, the settings screens (language, theme, terms, privacy) with the bottom
 * bar, the premium and rate dialogs and the permission prompts.
 */
public class MainScreenTest extends AppTest {

    /**
     * Fetched from Koin on every call, since Koin is restarted between tests.
     */
    private static PreferenceStore store() {
        return KoinJavaComponent.get(PreferenceStore.class);
    }

    private static ActivityMainBinding binding(MainActivity main) {
        return (ActivityMainBinding) main.getBinding();
    }

    /**
     * The fragment now in fragmentContainer, or null if none was added.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
    }

    /**
     * Unchecked: the type the caller assigns the result to decides the cast, so a wrong binding
     * type fails only where the result is used.
     */
    @SuppressWarnings("unchecked")
    private static <T> T bindingOf(Fragment fragment) {
        return (T) ((BaseBindingFragment) fragment).binding;
    }

    /** Taps the settings icon of the Sounds tab. */
    private static SettingsBinding openSettings(MainActivity main) {
        ((SoundTabsBinding) bindingOf(shown(main))).ivSettings.performClick();
        // Runs the fragment transaction before the shown fragment is checked.
        idle();
        assertTrue(shown(main) instanceof SettingsFragment);
        return bindingOf(shown(main));
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // A tall area, so tiles further down, such as the sixth language, get view holders;
        // positions outside the laid-out area have none.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2400);
        return list;
    }

    /** Taps the tile at position on the Sounds page of the Sounds tab. */
    private static void tapSoundTile(MainActivity main, int position) {
        for (Fragment page : shown(main).getChildFragmentManager().getFragments()) {
            // Of the SoundListFragment pages, the one with extra_is_music false is taken as the
            // Sounds page.
            if (page instanceof SoundListFragment && !page.requireArguments().getBoolean("extra_is_music")) {
                laidOut(((FrameListBinding) bindingOf(page)).list).findViewHolderForAdapterPosition(position).itemView.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no Sounds page");
    }

    /**
     * The kinds used here: 0 explains notifications, 1 asks for a rating, 2 leads to app settings
     * after the microphone is refused, and 4 offers premium.
     */
    private static void confirmLatestDialog(int kind) {
        RateDialog dialog = (RateDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(kind, dialog.kind);
        // Taps confirm and runs what it posts.
        dialog.findViewById(R.id.tvDialogConfirm).performClick();
        idle();
    }

    @Test
    public void eachTabShowsItsFragmentAndHighlightsItself() {
        MainActivity main = launch(MainActivity.class);
        ActivityMainBinding b = binding(main);
        assertTrue(shown(main) instanceof SoundFragment);
        View[] tabs = {b.llSound, b.llLight, b.llAntistress};
        View[] indicators = {b.vAnim1, b.vAnim2, b.vAnim3};
        ImageView[] icons = {b.ivSound, b.ivLight, b.ivAntistress};
        TextView[] labels = {b.tvSound, b.tvLight, b.tvAntistress};
        int[] plain = {R.drawable.ic_sound, R.drawable.ic_light, R.drawable.ic_antistress};
        int[] selected = {R.drawable.ic_sound_selected, R.drawable.ic_light_selected, R.drawable.ic_antistress_selected};
        Class<?>[] fragments = {SoundFragment.class, NightLightFragment.class, AntistressFragment.class};
        // The selected label takes colorPrimaryMain and the others take colorText, both resolved
        // from the current theme.
        int highlight = main.resolveThemeAttr(R.attr.colorPrimaryMain);
        int text = main.resolveThemeAttr(R.attr.colorText);
        // The order 1, 2, 0 leaves the Sounds tab first, so each tab, including the starting one,
        // is selected coming from another.
        for (int tab : new int[]{1, 2, 0}) {
            tabs[tab].performClick();
            idle();
            assertEquals(fragments[tab], shown(main).getClass());
            for (int i = 0; i < 3; i++) {
                assertEquals(i == tab ? View.VISIBLE : View.INVISIBLE, indicators[i].getVisibility());
                // getCreatedFromResId tells which drawable resource each icon was loaded from.
                assertEquals((i == tab ? selected : plain)[i], shadowOf(icons[i].getDrawable()).getCreatedFromResId());
                assertEquals(i == tab ? highlight : text, labels[i].getCurrentTextColor());
            }
        }
    }

    @Test
    public void pickedLanguageIsStoredAndTheRestartedScreenSpeaksIt() {
        MainActivity main = launch(MainActivity.class);
        openSettings(main).llLanguage.performClick();
        idle();
        LanguageFragment languages = (LanguageFragment) shown(main);
        List<?> items = languages.languageAdapter.items;
        // Ten languages, with German sixth.
        assertEquals(10, items.size());
        assertEquals(Language.GERMAN, ((LanguageItem) items.get(5)).language);
        // the stored language (English from the device locale) is the one marked
        assertTrue(((LanguageItem) items.get(0)).selected);

        // Tapping German stores it and finishes the activity, which starts a fresh MainActivity.
        laidOut(((LanguageFragmentBinding) bindingOf(languages)).languageList).findViewHolderForAdapterPosition(5).itemView.performClick();
        idle();
        assertEquals(Language.GERMAN, store().getLanguage());
        assertTrue(main.isFinishing());
        // follow launches that fresh activity so its texts can be read.
        MainActivity restarted = (MainActivity) follow(main);
        List<String> shown = texts(openSettings(restarted).getRoot());
        // The settings labels on the restarted screen are in German.
        assertTrue(shown.toString(), shown.containsAll(List.of("Design", "Nutzungsbedingungen", "Datenschutzerklärung")));
    }

    @Test
    public void pickedThemeIsStoredAndApplied() {
        // Midday makes the automatic theme pick the day style.
        atHour(12);
        MainActivity main = launch(MainActivity.class);
        assertEquals(Integer.valueOf(R.style.Theme_App_Day), shadowOf(main).callGetThemeResId());
        openSettings(main).llTheme.performClick();
        idle();
        ThemeBinding theme = bindingOf(shown(main));
        // With no theme picked yet, Auto is the checked option and Dark is not.
        assertEquals(R.drawable.ic_radio_checked, shadowOf(theme.ivThemeAuto.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.ic_radio, shadowOf(theme.ivThemeDark.getDrawable()).getCreatedFromResId());

        theme.llThemeDark.performClick();
        idle();
        // Picking Dark stores DARK_THEME and restarts the activity, which then uses the night
        // style.
        assertEquals(Theme.DARK_THEME, store().getTheme());
        assertTrue(main.isFinishing());
        MainActivity restarted = (MainActivity) follow(main);
        assertEquals(Integer.valueOf(R.style.Theme_App_Night), shadowOf(restarted).callGetThemeResId());
    }

    @Test
    public void backFromTheSettingsScreensBringsTheBottomBarBack() {
        MainActivity main = launch(MainActivity.class);
        ActivityMainBinding b = binding(main);
        SettingsBinding settings = openSettings(main);
        // Settings screens make the bottom bar and its frame INVISIBLE, which keeps their space in
        // the layout.
        assertEquals(View.INVISIBLE, b.bottomBar.getVisibility());
        assertEquals(View.INVISIBLE, b.flBottomBar.getVisibility());

        View[] entries = {settings.llTerms, settings.llPrivacy};
        int[] titles = {R.string.terms_of_use, R.string.privacy_policy};
        int[] bodies = {R.string.terms_of_use_text, R.string.privacy_policy_text};
        // Terms and privacy each open PolicyFragment with their own title and text; back returns
        // to settings with the bar still hidden.
        for (int i = 0; i < 2; i++) {
            entries[i].performClick();
            idle();
            PolicyBinding policy = bindingOf((PolicyFragment) shown(main));
            assertEquals(main.getString(titles[i]), policy.tvTitle.getText().toString());
            assertEquals(main.getString(bodies[i]), policy.tvText.getText().toString());
            policy.ivBack.performClick();
            idle();
            assertTrue(shown(main) instanceof SettingsFragment);
            assertEquals(View.INVISIBLE, b.bottomBar.getVisibility());
        }

        // Only leaving settings brings back the Sounds tab and the bottom bar.
        settings.ivBack.performClick();
        idle();
        assertTrue(shown(main) instanceof SoundFragment);
        assertEquals(View.VISIBLE, b.bottomBar.getVisibility());
        assertEquals(View.VISIBLE, b.flBottomBar.getVisibility());
    }

    @Test
    public void premiumDialogOpensTheSubscriptionScreen() {
        MainActivity main = launch(MainActivity.class);
        // the second sound tile is locked while unpaid
        tapSoundTile(main, 1);
        // Confirming the premium dialog starts SubscriptionActivity.
        confirmLatestDialog(4);
        assertTrue(follow(main) instanceof SubscriptionActivity);
    }

    @Test
    public void firstPlaybackExplainsAndAsksForNotificationsOnce() throws InterruptedException {
        MainActivity main = launch(MainActivity.class);
        tapSoundTile(main, 0);
        // the explaining dialog instead of playback
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // Kind 0 explains the request, and confirming it asks for POST_NOTIFICATIONS.
        confirmLatestDialog(0);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // the answer is kept for the push topic of the next start
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertTrue(store().prefs.getBoolean("notifications_state", false));

        // Clears the recorded dialogs so the null check below sees only dialogs from the second
        // tap.
        ShadowDialog.reset();
        Thread.sleep(350);
        tapSoundTile(main, 0);
        // Asked only once: the second tap plays at once, with no dialog.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("media.action.add.sound", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());
    }

    @Test
    public void refusedMicrophoneLeadsToTheAppSettingsAndGrantedOpensTheDictaphone() throws Exception {
        // Paid, so the add button reaches the microphone check instead of the premium dialog.
        store().setActivePurchase(new Purchase("{\"productId\":\"test\"}", ""));
        MainActivity main = launch(MainActivity.class);
        ((SoundTabsBinding) bindingOf(shown(main))).tvCustom.performClick();
        idle();
        CustomSoundFragment custom = null;
        for (Fragment page : shown(main).getChildFragmentManager().getFragments()) {
            if (page instanceof CustomSoundFragment) {
                custom = (CustomSoundFragment) page;
            }
        }
        // The add-first button, shown while there are no recordings.
        View add = ((CustomSoundBinding) bindingOf(custom)).llAddFirst;

        add.performClick();
        idle();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        // skips the system's prompt
        shadowOf(main).getNextStartedActivity();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        // A refused microphone shows the kind 2 dialog, whose confirm opens this app's details
        // page in the system settings.
        confirmLatestDialog(2);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + main.getPackageName(), settings.getDataString());

        // The second tap asks for the microphone again.
        Thread.sleep(350);
        add.performClick();
        idle();
        request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, request.requestedPermissions[0]);
        shadowOf(main).getNextStartedActivity();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // Once access is granted, the dictaphone starts.
        assertTrue(follow(main) instanceof DictaphoneActivity);
    }

    @Test
    public void ratePromptAfterThreeMinutesOfUseStoresWasRated() throws InterruptedException {
        // With onboarding marked as shown, the launcher start leads straight to MainActivity.
        store().putBoolean("is_boarding_shown", true);
        MainActivity main = (MainActivity) startFromLauncher();
        ActivityMainBinding b = binding(main);
        // just started: no prompt
        b.llLight.performClick();
        // Three minutes have not passed yet, so a tab change shows no rating dialog.
        idle();
        assertNull(ShadowDialog.getLatestDialog());

        // the splash stored the first start; four minutes later a tab change prompts
        long start = store().preferences.getLong("start_time", 0L);
        assertTrue(start > 0L);
        // Moving the stored start four minutes back puts it past the three-minute mark the test
        // name sets.
        store().preferences.edit().putLong("start_time", start - 4 * 60_000L).apply();
        b.llAntistress.performClick();
        idle();
        // Confirming the rating dialog opens the app's store page through the market scheme and
        // records was_rated.
        confirmLatestDialog(1);
        Intent storePage = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, storePage.getAction());
        assertEquals("market://details?id=" + main.getPackageName(), storePage.getDataString());
        assertTrue(store().preferences.getBoolean("was_rated", false));
    }

    @Test
    public void customFrameIsHalfAgainAsHighAsItIsWide() {
        CustomFrameLayout frame = new CustomFrameLayout(RuntimeEnvironment.getApplication(), null);
        // Exactly 1000 px wide with the height left open, so the frame chooses its height: 1000 ×
        // 1.5 = 1500.
        frame.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // the exact height, with no stray bits beside it
        assertEquals(1500, frame.getMeasuredHeightAndState());
    }
}
