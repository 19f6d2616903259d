/*
 * Exercises are imported from the app's assets into the DAO that Koin provides by running
 * LoadAssetsBlock to completion on the IO dispatcher, then read back by id. ExerciseActivity's
 * timing is checked on the paused main looper: idleFor moves its clock, so the messages appear one
 * at a time, the countdown runs and the closing phrase follows. The Antistress tab's list is
 * filled from the same import, and its tiles open ExerciseActivity with the tapped id.
 */
package com.belreza.antistress.alti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import app.exercise.data.ExerciseCoroutineDao;
import app.ui.binding.ActivityExerciseBinding;
import app.ui.binding.ActivityMainBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.belreza.antistress.alti.data.models.ExerciseEntity;
import com.belreza.antistress.alti.ui.activities.exercise.ExerciseActivity;
import com.belreza.antistress.alti.ui.activities.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import messages.ExerciseTextItem;

import org.junit.Test;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;

import splash.LoadAssetsBlock;
import splash.SubscriptionViewModel;

/**
 * The bundled exercises are imported into Room, read back, and one of them runs in
 * ExerciseActivity (messages one by one, "show all", the countdown, the closing phrase).
 */
public class ExercisesTest extends AppTest {

    /**
     * Wraps the DAO in a SubscriptionViewModel and blocks until the import ends; navigation
     * becoming TRUE marks the import as finished, and the DAO is returned for queries.
     */
    private static ExerciseCoroutineDao importAsset() throws InterruptedException {
        ExerciseCoroutineDao repository = KoinJavaComponent.get(ExerciseCoroutineDao.class);
        SubscriptionViewModel viewModel = new SubscriptionViewModel(repository);
        BuildersKt.runBlocking(Dispatchers.getIO(), new LoadAssetsBlock(RuntimeEnvironment.getApplication().getAssets(), viewModel, null));
        idle();
        assertEquals(Boolean.TRUE, viewModel.navigation.getValue());
        return repository;
    }

    @Test
    public void importThenQueryReturnsTheAssetsExercises() throws InterruptedException {
        ExerciseCoroutineDao repository = importAsset();
        // The DAO's suspend functions are called from Java by passing runBlocking's continuation
        // through unchanged.
        @SuppressWarnings("unchecked")
        List<ExerciseEntity> all = (List<ExerciseEntity>) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repository.getAll((Continuation) cont));
        assertEquals(3, all.size());
        ExerciseEntity second = (ExerciseEntity) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, cont) -> repository.query(2L, (Continuation) cont));
        assertEquals("Three good things", second.getName());
        assertEquals("Drei gute Dinge", second.getNameDE());
        // 120 seconds, shown as 02:00 on the Antistress list.
        assertEquals(120L, second.getTimeInSeconds());
        assertEquals(4, second.getMessages().size());
        assertEquals("Take a pen and a sheet of paper.", second.getMessages().get(0).getMessage());
        assertEquals("Візьміть ручку й аркуш паперу.", second.getMessages().get(0).getMessageUA());
    }

    @Test
    public void exerciseShowsMessagesInOrderThenAllThenCountsDown() throws InterruptedException {
        // Half past eight in the evening, local time, selects the evening closing phrase checked
        // at the end.
        atHour(20);
        importAsset();
        // animations off, as a device can set them: the looping writing animation would otherwise
        // move the paused test clock on while the steps below time the messages
        Settings.Global.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExerciseActivity.class).putExtra("extra_exercise_id", 1L);
        ExerciseActivity activity = launch(ExerciseActivity.class, intent);
        // the exercise is read on the IO dispatcher and published on the main thread
        for (int i = 0; i < 200 && activity.textItems.isEmpty(); i++) {
            Thread.sleep(20);
            idle();
        }
        ActivityExerciseBinding binding = (ActivityExerciseBinding) activity.getBinding();
        assertEquals("Calm breathing", binding.tvTitle.getText().toString());
        // Exercise 1 lasts a minute, shown as 01:00 before the countdown starts.
        assertEquals("01", binding.tvMinutes.getText().toString());
        assertEquals("00", binding.tvSeconds.getText().toString());
        // greeting, four messages, closing phrase
        assertEquals(6, activity.textItems.size());

        // After 10 ms only the greeting is in the list, and show-all stays invisible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals(1, activity.adapter.items.size());
        assertEquals(View.INVISIBLE, binding.tvShowAll.getVisibility());
        // 2 s later the first message joins it and show-all appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(2, activity.adapter.items.size());
        assertEquals("Sit comfortably and let your shoulders drop.", text(activity, 1));
        assertEquals(View.VISIBLE, binding.tvShowAll.getVisibility());

        binding.tvShowAll.performClick();
        idle();
        // Show-all adds the remaining messages at once, giving the greeting plus four, still
        // without the closing phrase.
        assertEquals(5, activity.adapter.items.size());
        assertEquals(List.of("Sit comfortably and let your shoulders drop.", "Breathe in slowly through your nose.",
                "Breathe out gently through your mouth.", "Press start and keep breathing calmly until the timer ends."),
                new ArrayList<>(List.of(text(activity, 1), text(activity, 2), text(activity, 3), text(activity, 4))));
        assertEquals(View.GONE, binding.llBottom.getVisibility());
        // The start controls give way to the timer.
        assertEquals(View.VISIBLE, binding.llTimer.getVisibility());

        binding.tvStartExercise.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("00", binding.tvMinutes.getText().toString());
        // Both are two-digit strings, so the text comparison matches the numeric one: the count
        // has dropped below a minute.
        assertTrue(binding.tvSeconds.getText().toString().compareTo("59") <= 0);
        // 60 s more carries the countdown past zero, and the closing phrase is then the sixth
        // item.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(6, activity.adapter.items.size());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.exercise_last_evening), text(activity, 5));
    }

    @Test
    public void antistressTabListsTheExercisesAndOpensOne() throws InterruptedException {
        importAsset();
        MainActivity main = launch(MainActivity.class);
        ((ActivityMainBinding) main.getBinding()).llAntistress.performClick();
        idle();
        RecyclerView list = main.findViewById(R.id.rvExercises);
        // The list is filled after a background read; this waits up to 200 × 20 ms.
        for (int i = 0; i < 200 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(3, list.getAdapter().getItemCount());
        List<String> shown = texts(list);
        // Only text views that are on screen count; each duration reads mm:ss, so 60 s gives
        // 01:00.
        assertTrue(shown.toString(), shown.containsAll(List.of("Calm breathing", "Three good things", "Body scan", "01:00", "02:00", "03:00")));
        // The second tile on screen, which carries id 2.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ExerciseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2L, next.getLongExtra("extra_exercise_id", 0L));
    }

    /**
     * Index 0 holds the greeting, so 1 to 4 are the messages and 5 is the closing phrase.
     */
    private static String text(ExerciseActivity activity, int index) {
        return ((ExerciseTextItem) activity.adapter.items.get(index)).text;
    }
}
