/*
 * Robolectric tests that drive MediaService through the intents the app or the test starts, and
 * check the outcome through the PlayerLiveData Koin provides. Started intents only queue on the
 * shadow application, so deliver plays the system's part: it drains that queue into one
 * MediaService, creating it on the first intent and destroying it once it stops itself, and
 * closePlayback sends a close action after each test. mix turns the published sound list into text
 * for one-line asserts, and the view helpers lay RecyclerViews out by hand so view holders exist
 * before they are clicked or read.
 */
package com.belreza.antistress.alti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseBindingFragment;
import app.playback.SoundSettings;
import app.sound.ui.SoundListFragment;
import app.sounds.ui.LockedSoundViewHolder;
import app.sounds.ui.SoundItemState;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.FrameListBinding;
import app.ui.binding.ItemPlayerBinding;
import app.ui.binding.PlayerBinding;

import com.belreza.antistress.alti.data.enums.MusicState;
import com.belreza.antistress.alti.data.enums.Sound;
import com.belreza.antistress.alti.repo.service.MediaService;
import com.belreza.antistress.alti.repo.service.PlayerLiveData;
import com.belreza.antistress.alti.ui.activities.main.MainActivity;
import com.belreza.antistress.alti.ui.activities.player.PlayerActivity;

import dialog.RateDialog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * MediaService mixes sounds at their own volumes and publishes them; the sleep timer ends
 * playback; the Sounds tab, the mini-player bar and the player screen drive it through the
 * intents they send.
 */
public class PlaybackTest extends AppTest {
    /**
     * The running service between deliveries; null before the first intent and again once it has
     * stopped itself, which the tests assert for released playback.
     */
    private MediaService service;

    /** Playback the test left running is closed, as its state outlives the service. */
    @After
    public void closePlayback() {
        // Only a test that left a service running needs the close action; deliver then destroys it
        // when it stops itself.
        if (service != null) {
            app().startService(new Intent(app(), MediaService.class).setAction("media.action.close"));
            deliver();
        }
    }

    /** Hands the intents the app started to one MediaService, as the system would. */
    private void deliver() {
        // Takes intents until the shadow queue is empty, so several startService calls made before
        // one deliver are handled in the order they were made.
        for (Intent intent; (intent = shadowOf(app()).getNextStartedService()) != null; ) {
            // Every started service must be MediaService; any other intent fails here.
            assertEquals(MediaService.class.getName(), intent.getComponent().getClassName());
            if (service == null) {
                // The first intent builds and creates the service; later ones reach the same
                // instance, as they would a started service that keeps running.
                service = Robolectric.buildService(MediaService.class, intent).create().get();
            }
            service.onStartCommand(intent, 0, 1);
            // A command that made the service stop itself is followed by onDestroy, and the field
            // is cleared so the next intent builds a fresh service.
            if (shadowOf(service).isStoppedBySelf()) {
                service.onDestroy();
                service = null;
            }
        }
        idle();
    }

    /**
     * extra_id carries the sound id as a long, extra_volume a float between 0 and 1 in these
     * tests, and extra_uri a recording path, null for built-in sounds.
     */
    private static Intent media(String action, Sound sound, float volume, String uri) {
        return new Intent(app(), MediaService.class).setAction(action)
                .putExtra("extra_id", (long) sound.getId()).putExtra("extra_volume", volume).putExtra("extra_uri", uri);
    }

    /** The published mix as "id:volume:state" entries. */
    private static String mix() {
        StringBuilder out = new StringBuilder();
        // Each entry becomes id:volume:state, for example 8:1.0:PLAYING; trim drops the trailing
        // space, so an empty list gives "".
        for (Object o : (List<?>) player().sounds.getValue()) {
            SoundSettings s = (SoundSettings) o;
            out.append(s.soundId).append(':').append(s.volume).append(':').append(s.musicState).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void serviceMixesSoundsAtTheirVolumes() {
        // Two adds queued before one deliver are handled in order, so the mix lists pond, id 8,
        // before fire, id 10.
        app().startService(media("media.action.add.sound", Sound.SOUND_AMBIENT_POND, 1.0f, null));
        app().startService(media("media.action.add.sound", Sound.SOUND_BURNING_FIRE, 0.5f, null));
        deliver();
        assertEquals("8:1.0:PLAYING 10:0.5:PLAYING", mix());
        assertEquals(MediaService.PlayerState.PLAYING, player().playerState.getValue());
        assertNotNull("foreground", shadowOf(service).getLastForegroundNotification());

        // The update changes only the volume of the entry with id 10, keeping its place in the
        // mix, and sets the same 0.3 on its session.
        app().startService(media("media.action.update.sound", Sound.SOUND_BURNING_FIRE, 0.3f, null));
        deliver();
        assertEquals("8:1.0:PLAYING 10:0.3:PLAYING", mix());
        // A delta of 0 demands the session's volume be exactly 0.3f.
        assertEquals(0.3f, service.findSession(10, null).session.getVolume(), 0f);

        app().startService(media("media.action.remove.sound", Sound.SOUND_AMBIENT_POND, 0f, null));
        deliver();
        assertEquals("10:0.3:PLAYING", mix());

        // removing the last sound releases playback and stops the service
        app().startService(media("media.action.remove.sound", Sound.SOUND_BURNING_FIRE, 0f, null));
        deliver();
        assertEquals("", mix());
        assertEquals(MediaService.PlayerState.RELEASED, player().playerState.getValue());
        // A null field shows deliver saw the service stop itself and destroyed it.
        assertNull(service);
    }

    @Test
    public void recordingsAreToldApartByTheirPath() {
        // Both recordings are Sound.CUSTOM, id 1000, so only extra_uri tells them apart.
        app().startService(media("media.action.add.sound", Sound.CUSTOM, 1.0f, "/rec/first.3gp"));
        app().startService(media("media.action.add.sound", Sound.CUSTOM, 0.4f, "/rec/second.3gp"));
        deliver();
        assertEquals("1000:1.0:PLAYING 1000:0.4:PLAYING", mix());
        // Removing by path drops only the first; the survivor's title is its path.
        app().startService(media("media.action.remove.sound", Sound.CUSTOM, 0f, "/rec/first.3gp"));
        deliver();
        assertEquals("1000:0.4:PLAYING", mix());
        assertEquals("/rec/second.3gp", ((SoundSettings) ((List<?>) player().sounds.getValue()).get(0)).title);
    }

    @Test
    public void freeTileStartsAndStopsItsSoundAndLockedTileAsksForPremium() throws InterruptedException {
        shadowOf(app()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = launch(MainActivity.class);
        SoundListFragment page = soundsPage(main);
        // Item 0 of the Sounds adapter is pond and item 1 the blizzard, which is locked while
        // unpaid.
        SoundItemState pond = (SoundItemState) page.soundAdapter.items.get(0);
        assertEquals(Sound.SOUND_AMBIENT_POND, pond.sound);

        // The tile click queues an add intent that deliver hands to the service; the item's
        // musicState then reads PLAYING.
        tile(page, 0).performClick();
        deliver();
        assertEquals("8:1.0:PLAYING", mix());
        assertEquals(MusicState.PLAYING, pond.musicState);
        // the playing tile pulses; a rebind or a recycling for a locked sound ends that pulse
        LockedSoundViewHolder holder = (LockedSoundViewHolder) ((RecyclerView) tile(page, 0).getParent()).findViewHolderForAdapterPosition(0);
        holder.bind(pond);
        // Kept in a local so the later checks look at this same animator even if bind replaces the
        // field.
        ObjectAnimator pulse = holder.scaleXAnimator;
        assertTrue(pulse.isStarted());
        holder.bind(pond);
        assertFalse(pulse.isStarted());
        // Binding the locked blizzard item leaves the holder's current animator stopped.
        holder.bind(page.soundAdapter.items.get(1));
        assertFalse(holder.scaleXAnimator.isStarted());
        holder.bind(pond);

        // Waits past the 300 ms click guard so the second tap counts.
        Thread.sleep(350);
        // A second tap on the playing tile removes its sound, emptying the mix and setting the
        // item to STOPPED.
        tile(page, 0).performClick();
        deliver();
        assertEquals("", mix());
        assertEquals(MusicState.STOPPED, pond.musicState);

        SoundItemState blizzard = (SoundItemState) page.soundAdapter.items.get(1);
        assertEquals(Sound.SOUND_WINTER_BLIZZARD, blizzard.sound);
        assertTrue(!blizzard.unlocked);
        tile(page, 1).performClick();
        idle();
        assertEquals(4, ((RateDialog) ShadowDialog.getLatestDialog()).kind);
        // The locked tile queued no intent for the service.
        assertNull(shadowOf(app()).getNextStartedService());
    }

    @Test
    public void miniPlayerPausesPlaysAndCloses() {
        MainActivity main = launch(MainActivity.class);
        ActivityMainBinding binding = (ActivityMainBinding) main.getBinding();
        assertEquals(View.GONE, binding.llSoundControl.getVisibility());
        // sendMediaAction queues the add intent; the bar shows once the service has published a
        // playing state.
        main.sendMediaAction("media.action.add.sound", Sound.SOUND_BURNING_FIRE, 1.0f, null);
        deliver();
        assertEquals(View.VISIBLE, binding.llSoundControl.getVisibility());
        // The action icon is checked by the drawable resource it was created from: pause while
        // playing, play after the tap below pauses.
        assertEquals(R.drawable.ic_pause, shadowOf(binding.ivSoundAction.getDrawable()).getCreatedFromResId());

        binding.ivSoundAction.performClick();
        deliver();
        assertEquals(MediaService.PlayerState.PAUSED, player().playerState.getValue());
        assertEquals("10:1.0:PAUSED", mix());
        assertEquals(R.drawable.ic_play, shadowOf(binding.ivSoundAction.getDrawable()).getCreatedFromResId());

        binding.ivSoundAction.performClick();
        deliver();
        assertEquals("10:1.0:PLAYING", mix());

        // Close releases playback, hides the bar and leaves no running service.
        binding.ivSoundClose.performClick();
        deliver();
        assertEquals(MediaService.PlayerState.RELEASED, player().playerState.getValue());
        assertEquals(View.GONE, binding.llSoundControl.getVisibility());
        assertNull(service);
    }

    @Test
    public void playerScreenListsTheSoundsAndItsSliderSetsTheVolume() {
        MainActivity main = launch(MainActivity.class);
        main.sendMediaAction("media.action.add.sound", Sound.SOUND_AMBIENT_POND, 1.0f, null);
        main.sendMediaAction("media.action.add.sound", Sound.SOUND_BURNING_FIRE, 0.5f, null);
        deliver();
        ((ActivityMainBinding) main.getBinding()).llSoundControl.performClick();
        PlayerActivity screen = (PlayerActivity) follow(main);
        assertNotNull("player screen", screen);
        // laidOut gives the list a size so both rows are bound before children are counted.
        RecyclerView rows = laidOut(((PlayerBinding) screen.getBinding()).rvPlayer);
        assertEquals(2, rows.getChildCount());
        assertTrue(texts(rows).toString(), texts(rows).containsAll(List.of(app().getString(R.string.sound_ambient_pond), app().getString(R.string.sound_burning_fire))));
        ItemPlayerBinding fire = row(rows, 1);
        // Fire's volume 0.5 shows as progress 50.
        assertEquals(50, fire.playerSeekbar.getProgress());

        SeekBar slider = fire.playerSeekbar;
        slider.setProgress(30);
        // The test calls onStopTrackingTouch itself after setProgress, as a finished drag would;
        // progress 30 then reaches the service as volume 0.3.
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
        deliver();
        assertEquals(0.3f, service.findSession(10, null).session.getVolume(), 0f);
        assertEquals("8:1.0:PLAYING 10:0.3:PLAYING", mix());

        // The close icon on row 0 removes pond; laying the list out again shows a single row.
        row(rows, 0).ivPlayerItemClose.performClick();
        deliver();
        assertEquals("10:0.3:PLAYING", mix());
        assertEquals(1, laidOut(rows).getChildCount());
    }

    @Test
    public void sleepTimerCountsDownThenReleasesPlaybackAndClosesThePlayer() throws InterruptedException {
        // Pond is started through the service before PlayerActivity opens, so the screen has a
        // running mix to time.
        app().startService(media("media.action.add.sound", Sound.SOUND_AMBIENT_POND, 1.0f, null));
        deliver();
        PlayerActivity screen = launch(PlayerActivity.class, new Intent(app(), PlayerActivity.class));
        PlayerBinding binding = (PlayerBinding) screen.getBinding();

        // longer timers need premium while unpaid
        binding.ll30min.performClick();
        assertEquals(5, ((RateDialog) ShadowDialog.getLatestDialog()).kind);
        // The refused 30-minute choice queued nothing for the service.
        assertNull(shadowOf(app()).getNextStartedService());
        ShadowDialog.getLatestDialog().dismiss();

        binding.ll5min.performClick();
        deliver();
        assertEquals(Boolean.TRUE, player().playState.getValue());
        long remaining = (Long) player().remainingTime.getValue();
        // The timer starts at 5 minutes, 300000 ms; the lower bound allows up to a second spent
        // before the read.
        assertTrue(remaining + " ms", remaining > 299_000L && remaining <= 300_000L);
        assertEquals(View.VISIBLE, binding.llTimerEnabled.getVisibility());
        // After 2 fake seconds about 4:58 remain, so the minutes field reads 04.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals("04", binding.tvMinutes.getText().toString());

        // Five more fake minutes run past the end: the service releases playback and empties the
        // mix, playState turns false and the player screen finishes.
        shadowOf(Looper.getMainLooper()).idleFor(5, TimeUnit.MINUTES);
        assertEquals(MediaService.PlayerState.RELEASED, player().playerState.getValue());
        assertEquals("", mix());
        assertEquals(Boolean.FALSE, player().playState.getValue());
        assertTrue(screen.isFinishing());
    }

    private static SoundListFragment soundsPage(MainActivity main) {
        // The first top-level fragment is taken as the host of the sound pages; among its children
        // the Sounds page is the SoundListFragment whose extra_is_music argument is false.
        Fragment sound = main.getSupportFragmentManager().getFragments().get(0);
        for (Fragment f : sound.getChildFragmentManager().getFragments()) {
            // requireArguments is reached only for SoundListFragment instances and throws for one
            // without arguments.
            if (f instanceof SoundListFragment && !f.requireArguments().getBoolean("extra_is_music")) {
                return (SoundListFragment) f;
            }
        }
        throw new AssertionError("no Sounds page");
    }

    private static View tile(SoundListFragment page, int position) {
        // Lays the list out on every call; a position with no bound holder makes the next line
        // throw NullPointerException.
        RecyclerView list = laidOut(((FrameListBinding) ((BaseBindingFragment) page).binding).list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static ItemPlayerBinding row(RecyclerView rows, int position) {
        return (ItemPlayerBinding) ((app.player.PlayerViewHolder) rows.findViewHolderForAdapterPosition(position)).binding;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        // Measured and laid out at a fixed 480 by 800 so rows are bound before holders are looked
        // up; the same list is returned for chaining.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    private static PlayerLiveData player() {
        // Fetched from Koin on each call, so mix and the asserts read the same instance the
        // activities use through their view models.
        return KoinJavaComponent.get(PlayerLiveData.class);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
