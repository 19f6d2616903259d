/*
 * Robolectric tests that drive the night-light screens by clicking views, then check the adapter,
 * dialogs, started intents and window state. openTab and clickTile are the shared path: the tab is
 * opened through the bottom bar, the fragment is found among the activity's fragments, and a tile
 * is clicked only after the carousel has been scrolled, measured and laid out so its view holder
 * exists. Both helpers call idle, from AppTest, after their clicks and before anything is read.
 * The last two tests start LightActivity directly with an intent carrying extra_light_id.
 */
package com.belreza.antistress.alti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import app.carousel.LockableItem;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.CarouselBinding;
import app.ui.binding.LightBinding;

import com.belreza.antistress.alti.data.enums.NightLight;
import com.belreza.antistress.alti.repo.service.MediaService;
import com.belreza.antistress.alti.repo.service.PlayerLiveData;
import com.belreza.antistress.alti.ui.activities.main.MainActivity;
import com.belreza.antistress.alti.ui.activities.nightLight.LightActivity;
import com.belreza.antistress.alti.ui.fragments.light.NightLightFragment;

import dialog.RateDialog;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Night light tab lists the 14 lights (1, 2 and 14 free while unpaid); a free one opens
 * LightActivity full screen with its theme and animation, a locked one the premium dialog; the
 * 5-minute timer counts down and closes the light.
 */
public class NightLightTest extends AppTest {

    /**
     * Clicks the bottom-bar entry bound as llLight, then takes the first NightLightFragment among
     * the activity's top-level fragments; the assertNotNull fails at once if the switch produced
     * none, instead of a later null dereference.
     */
    private static NightLightFragment openTab(MainActivity main) {
        ((ActivityMainBinding) main.getBinding()).llLight.performClick();
        idle();
        NightLightFragment fragment = (NightLightFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NightLightFragment).findFirst().orElse(null);
        assertNotNull(fragment);
        return fragment;
    }

    /** Clicks the tile of the given light, scrolling the carousel to it first. */
    private static void clickTile(NightLightFragment fragment, NightLight light) {
        RecyclerView carousel = ((CarouselBinding) fragment.binding).carousel;
        // Stays -1 if no item carries the light, so no holder is found and the assert below fails
        // naming that light; the loop does not break, so with duplicates the last match wins.
        int position = -1;
        for (int i = 0; i < fragment.nightLightAdapter.items.size(); i++) {
            if (((LockableItem) fragment.nightLightAdapter.items.get(i)).content == light) {
                position = i;
            }
        }
        carousel.scrollToPosition(position);
        // The carousel gets no size on its own here, so it is measured and laid out by hand at 480
        // by 800; only after that layout are children bound for the scrolled-to position and can
        // be looked up.
        carousel.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        carousel.layout(0, 0, 480, 800);
        idle();
        RecyclerView.ViewHolder holder = carousel.findViewHolderForAdapterPosition(position);
        assertNotNull("tile of " + light, holder);
        holder.itemView.performClick();
        idle();
    }

    @Test
    public void freeAndLockedLightsWhileUnpaid() {
        MainActivity main = launch(MainActivity.class);
        NightLightFragment fragment = openTab(main);
        assertEquals(14, fragment.nightLightAdapter.items.size());
        // Collects the ids of unlocked items in adapter order, each followed by a space, so the
        // expected string ends in a space and also checks the order 1, 2, 14.
        StringBuilder free = new StringBuilder();
        for (Object item : fragment.nightLightAdapter.items) {
            if (((LockableItem) item).unlocked) {
                free.append(((LockableItem) item).content.getId()).append(' ');
            }
        }
        assertEquals("1 2 14 ", free.toString());

        // No dialog exists before the click, so the dialog read afterwards can only come from
        // tapping the locked tile.
        assertNull(ShadowDialog.getLatestDialog());
        clickTile(fragment, NightLight.NUMBER_3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("premium dialog", dialog);
        // Locked tiles give kind 4; the timer's premium dialog in the test below gives 5.
        assertEquals(4, ((RateDialog) dialog).kind);
        assertTrue(dialog.isShowing());
        // getNextStartedActivity returns null here, so the locked tile started no LightActivity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void freeLightOpensFullScreen() {
        MainActivity main = launch(MainActivity.class);
        NightLightFragment fragment = openTab(main);
        clickTile(fragment, NightLight.NUMBER_2);
        // peek reads the intent without removing it from the shadow's queue, leaving it for
        // follow(main) below.
        Intent next = shadowOf(main).peekNextStartedActivity();
        assertNotNull(next);
        assertEquals(LightActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra("extra_light_id", 0));

        LightActivity light = (LightActivity) follow(main);
        LightBinding binding = (LightBinding) light.getBinding();
        // light 2 is even: the night-light night theme
        assertEquals(Integer.valueOf(R.style.Theme_App_NightLight_Night), shadowOf(light).callGetThemeResId());
        // getComposition is non-null only once an animation has been set on the view, which shows
        // LightActivity loaded one for this light.
        assertNotNull("animation loaded", binding.animationView.getComposition());
        // FLAG_KEEP_SCREEN_ON is tested as a single bit, since the window may carry other flags
        // too.
        assertTrue((light.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        // no sounds play: the music control stays hidden
        assertEquals(View.GONE, binding.llSoundControl.getVisibility());
    }

    @Test
    public void fiveMinuteTimerCountsDownAndCloses() throws InterruptedException {
        // Light 1, an odd id, is started directly rather than through the tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LightActivity.class).putExtra("extra_light_id", 1);
        LightActivity light = launch(LightActivity.class, intent);
        LightBinding binding = (LightBinding) light.getBinding();

        // Tapping the timer icon shows the picker llTimer.
        binding.ivTimer.performClick();
        assertEquals(View.VISIBLE, binding.llTimer.getVisibility());
        // a longer timer needs premium while unpaid
        binding.ll30min.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("premium dialog", dialog);
        assertEquals(5, ((RateDialog) dialog).kind);
        dialog.dismiss();
        // the click listeners ignore taps within 300 ms of the last one
        Thread.sleep(350);

        binding.ll5min.performClick();
        // The countdown display llMainTimer shows as soon as the 5-minute choice is taken.
        assertEquals(View.VISIBLE, binding.llMainTimer.getVisibility());
        // Advances the main looper's fake clock by 2 seconds: from 5:00 the countdown stands at
        // 4:58, shown as hours 00 and minutes 04, and the picker has closed.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals("00", binding.tvHours.getText().toString());
        assertEquals("04", binding.tvMinutes.getText().toString());
        assertEquals(View.GONE, binding.llTimer.getVisibility());
        assertTrue(!light.isFinishing());
        // Five more fake minutes run past the 4:58 left, so the timer ends and the activity
        // finishes itself.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.MINUTES);
        assertTrue(light.isFinishing());
    }

    @Test
    public void musicControlFollowsThePlayer() throws InterruptedException {
        // Light 5 is started directly; no MediaService runs, so the test sets the player state
        // itself on the PlayerLiveData the view model exposes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LightActivity.class).putExtra("extra_light_id", 5);
        LightActivity light = launch(LightActivity.class, intent);
        LightBinding binding = (LightBinding) light.getBinding();
        PlayerLiveData player = light.getViewModel().getService();

        // setValue on the main looper thread notifies observers synchronously, so the control's
        // visibility can be read right after.
        player.playerState.setValue(MediaService.PlayerState.PLAYING);
        assertEquals(View.VISIBLE, binding.llSoundControl.getVisibility());
        binding.ivStop.performClick();
        // While playing, the stop icon sends a pause action; the intent only sits in the shadow
        // application's queue.
        assertEquals("media.action.pause", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());

        player.playerState.setValue(MediaService.PlayerState.PAUSED);
        // Waits past the 300 ms click guard so the second tap on ivStop counts.
        Thread.sleep(350);
        binding.ivStop.performClick();
        // Once paused, the same icon sends play instead.
        assertEquals("media.action.play", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());

        player.playerState.setValue(MediaService.PlayerState.RELEASED);
        // RELEASED hides the control again.
        assertEquals(View.GONE, binding.llSoundControl.getVisibility());
    }
}
