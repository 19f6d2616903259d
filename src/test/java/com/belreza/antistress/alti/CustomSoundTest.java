/*
 * Drives the Custom page of the Sounds tab and the dictaphone through MainActivity under
 * Robolectric. Recordings are plain .3gp files placed in, or written to, the app's cache folder,
 * and the page's adapter items are checked against them. A stored purchase and granted permissions
 * decide whether a tap plays, records or shows the premium dialog. Lists are measured and laid out
 * by hand so that their view holders exist to be tapped.
 */
package com.belreza.antistress.alti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.PreferenceStore;
import app.sound.ui.CustomSoundFragment;
import app.sounds.ui.SoundItem;
import app.sounds.ui.SoundViewHolder;
import app.ui.binding.CustomSoundBinding;
import app.ui.binding.SoundTabsBinding;

import bindings.DictaphoneBinding;

import com.android.billingclient.api.Purchase;
import com.belreza.antistress.alti.data.enums.MusicState;
import com.belreza.antistress.alti.ui.activities.dictaphone.DictaphoneActivity;
import com.belreza.antistress.alti.ui.activities.main.MainActivity;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The Custom page lists the .3gp recordings of the cache folder and deletes one on long-press;
 * "add" opens the dictaphone once paid and allowed to record; the dictaphone records under a name.
 */
public class CustomSoundTest extends AppTest {

    /**
     * Takes the first fragment of the activity's manager as the Sounds tab; tapping its Custom
     * label adds the Custom page as a child fragment, which is then found by type.
     */
    private static CustomSoundFragment openCustomPage(MainActivity main) {
        idle();
        Fragment sound = main.getSupportFragmentManager().getFragments().get(0);
        ((SoundTabsBinding) ((app.core.BaseBindingFragment) sound).binding).tvCustom.performClick();
        idle();
        for (Fragment f : sound.getChildFragmentManager().getFragments()) {
            if (f instanceof CustomSoundFragment) {
                return (CustomSoundFragment) f;
            }
        }
        throw new AssertionError("no Custom page");
    }

    /**
     * A RecyclerView creates view holders only once it is measured and laid out; without this step
     * findViewHolderForAdapterPosition returns null. An area of 480 by 800 px holds the few tiles
     * these tests use.
     */
    private static RecyclerView laidOut(CustomSoundFragment page) {
        RecyclerView list = ((CustomSoundBinding) page.binding).rvSoundsCustom;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    /**
     * With a purchase stored, the add tap that otherwise shows the premium dialog opens the
     * dictaphone instead, as the add test shows.
     */
    private static void storePurchase() throws Exception {
        ((PreferenceStore) KoinJavaComponent.get(PreferenceStore.class)).setActivePurchase(new Purchase("{\"productId\":\"test\"}", ""));
    }

    @Test
    public void listsRecordingsAndDeletesOneOnLongPress() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Created before launch so the page finds both files when it first lists the folder.
        assertTrue(new File(app.getCacheDir(), "first.3gp").createNewFile());
        assertTrue(new File(app.getCacheDir(), "second.3gp").createNewFile());
        MainActivity main = launch(MainActivity.class);
        CustomSoundFragment page = openCustomPage(main);

        // two recordings and the trailing "add" tile
        assertEquals(3, page.soundAdapter.items.size());
        // With recordings present, the custom list layout is shown.
        assertEquals(View.VISIBLE, ((CustomSoundBinding) page.binding).llSoundCustom.getVisibility());
        StringBuilder labels = new StringBuilder();
        for (Object item : page.soundAdapter.items) {
            labels.append(((SoundItem) item).label).append('|');
        }
        // The test does not fix the listing order, so only presence is checked; each label is the
        // file name without .3gp.
        assertTrue(labels.toString(), labels.toString().contains("first|") && labels.toString().contains("second|"));

        RecyclerView list = laidOut(page);
        // Kept before the delete, because the item then leaves the adapter list.
        SoundItem firstItem = (SoundItem) page.soundAdapter.items.get(0);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull("confirm dialog", dialog);
        // Confirming deletes the file and drops its item; the idle lets the page refresh.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        // An item's name is the recording's absolute path, as the dictaphone test also checks.
        assertFalse(new File(firstItem.name).exists());
        assertEquals(2, page.soundAdapter.items.size());
        // Of the two files, exactly one .3gp remains.
        assertEquals(1, app.getCacheDir().listFiles((dir, name) -> name.endsWith(".3gp")).length);
    }

    @Test
    public void tapPlaysTheRecordingThroughTheService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "waves.3gp");
        assertTrue(file.createNewFile());
        // Paid and allowed to post notifications, so the tap plays instead of showing the premium
        // or the notification dialog.
        storePurchase();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity main = launch(MainActivity.class);
        CustomSoundFragment page = openCustomPage(main);
        laidOut(page).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        // Playback goes through a started service: the action adds a sound and extra_uri carries
        // the file's path.
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        assertEquals("media.action.add.sound", service.getAction());
        assertEquals(file.getAbsolutePath(), service.getStringExtra("extra_uri"));

        // a playing tile rebound while still playing keeps a single pulse
        SoundViewHolder holder = (SoundViewHolder) laidOut(page).findViewHolderForAdapterPosition(0);
        SoundItem item = (SoundItem) page.soundAdapter.items.get(0);
        // Binding a PLAYING item starts a pulse animator; binding it again must stop the first
        // animator and start a fresh one rather than run two.
        item.musicState = MusicState.PLAYING;
        holder.bind(item);
        ObjectAnimator pulse = holder.scaleXAnimator;
        holder.bind(item);
        assertFalse(pulse.isStarted());
        assertTrue(holder.scaleXAnimator.isStarted());
    }

    @Test
    public void addNeedsPremiumThenOpensTheDictaphone() throws Exception {
        MainActivity main = launch(MainActivity.class);
        CustomSoundFragment page = openCustomPage(main);
        CustomSoundBinding binding = (CustomSoundBinding) page.binding;
        // With no recordings, the add-first button shows.
        assertEquals(View.VISIBLE, binding.llAddFirst.getVisibility());

        // unpaid: the premium dialog
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog());
        binding.llAddFirst.performClick();
        idle();
        // Kind 4 is the premium dialog, and no activity was started.
        assertEquals(4, ((dialog.RateDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).kind);
        assertEquals(null, shadowOf(main).getNextStartedActivity());

        storePurchase();
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Real time passes between the two taps on the same button, as it does before every
        // repeated tap in these tests.
        Thread.sleep(350);
        binding.llAddFirst.performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DictaphoneActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void dictaphoneRecordsUnderItsNameAndThePageListsIt() throws Exception {
        storePurchase();
        DictaphoneActivity dictaphone = launch(DictaphoneActivity.class);
        DictaphoneBinding binding = (DictaphoneBinding) dictaphone.getBinding();
        binding.etName.setText("evening rain");
        binding.ivRecording.performClick();
        assertTrue(dictaphone.isRecording);
        // The paused looper's clock moves on 3.5 s, so the recording timer reads 00:00:03.
        shadowOf(Looper.getMainLooper()).idleFor(3500, TimeUnit.MILLISECONDS);
        assertEquals("00", binding.tvHours.getText().toString());
        assertEquals("00", binding.tvMinutes.getText().toString());
        assertEquals("03", binding.tvSeconds.getText().toString());
        Thread.sleep(350);
        binding.ivRecording.performClick();
        assertFalse(dictaphone.isRecording);
        // The recording takes its name from the typed text plus .3gp, in the cache folder.
        File file = new File(dictaphone.getCacheDir(), "evening rain.3gp");
        assertTrue(file.exists());
        Thread.sleep(350);
        binding.ivClose.performClick();
        assertTrue(dictaphone.isFinishing());

        MainActivity main = launch(MainActivity.class);
        CustomSoundFragment page = openCustomPage(main);
        // The one recording plus the add tile.
        assertEquals(2, page.soundAdapter.items.size());
        assertEquals("evening rain", ((SoundItem) page.soundAdapter.items.get(0)).label);
        assertEquals(file.getAbsolutePath(), ((SoundItem) page.soundAdapter.items.get(0)).name);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
