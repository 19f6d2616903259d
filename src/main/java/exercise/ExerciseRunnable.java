/*
 * Advances the exercise chat by one message per run, reading and writing the activity's
 * currentIndex, isRunning, textItems and adapter. Mode 0 only posts a mode 1 instance through
 * runOnUiThread, so the view work happens on the UI thread whichever thread ran mode 0. Mode 1
 * shows the show-all control once a message has been added. Unless isRunning is set, it then
 * appends the next message and either asks scheduleNextStep for another step or swaps the bottom
 * bar for the timer and start control.
 */
package exercise;

import android.view.View;

import app.ui.binding.ActivityExerciseBinding;

import com.belreza.antistress.alti.ui.activities.exercise.ExerciseActivity;
import com.belreza.antistress.alti.utils.extentions.FunctionClickListener;

import messages.ExerciseTextAdapter;
import messages.ExerciseTextItem;

import java.util.ArrayList;

import intrinsics.KotlinIntrinsics;

public final class ExerciseRunnable implements Runnable {

    // 0: re-posts itself on the UI thread as mode 1; other values: shows the next message
    public final int mode;
    public final ExerciseActivity activity;

    public ExerciseRunnable(ExerciseActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ExerciseActivity this$0 = activity;
                int i = ExerciseActivity.START_INDEX;
                KotlinIntrinsics.checkNotNullParameter(this$0, "this$0");

                this$0.runOnUiThread(new ExerciseRunnable(this$0, 1));
                break;
            }
            default: {
                ExerciseActivity this$0 = activity;
                int i = ExerciseActivity.START_INDEX;
                KotlinIntrinsics.checkNotNullParameter(this$0, "this$0");

                // currentIndex counts the messages already added, so the show-all control stays
                // hidden until a run has added index 0. The listener is set again on each later
                // run and opens ExerciseSetupLambda mode 3, which adds the rest at once.
                if (this$0.currentIndex > 0) {
                    View view = ((ActivityExerciseBinding) this$0.getBinding()).tvShowAll;
                    KotlinIntrinsics.checkNotNullExpressionValue(view, "binding.tvShowAll");
                    view.setVisibility(View.VISIBLE);

                    View view2 = ((ActivityExerciseBinding) this$0.getBinding()).tvShowAll;
                    KotlinIntrinsics.checkNotNullExpressionValue(view2, "binding.tvShowAll");

                    view2.setOnClickListener(new FunctionClickListener(new ExerciseSetupLambda(this$0, 3)));
                }

                // isRunning is set by the show-all path in runAction, so a step that was already
                // queued adds nothing and cannot add a message twice. An empty textItems, or a
                // currentIndex past its end, makes get throw.
                if (!this$0.isRunning) {
                    ArrayList<ExerciseTextItem> arrayList = this$0.textItems;
                    ExerciseTextItem item = arrayList.get(this$0.currentIndex);
                    KotlinIntrinsics.checkNotNullExpressionValue(item, "messagesList[currentPosition]");
                    ExerciseTextItem item2 = item;

                    ExerciseTextAdapter exerciseTextAdapter = this$0.adapter;
                    exerciseTextAdapter.addItem(item2);

                    ActivityExerciseBinding activityExerciseBinding = (ActivityExerciseBinding) this$0.getBinding();
                    activityExerciseBinding.recyclerView.smoothScrollToPosition(exerciseTextAdapter.items.size() - 1);

                    int i2 = this$0.currentIndex + 1;
                    this$0.currentIndex = i2;

                    // Stops one short of the end. With 5 entries, after index 3 is added i2 is 4,
                    // 4 < 4 fails and the timer controls appear, so index 4, the closing entry, is
                    // not added here.
                    if (i2 < arrayList.size() - 1) {
                        this$0.scheduleNextStep();
                    } else {
                        View linearLayout = ((ActivityExerciseBinding) this$0.getBinding()).llBottom;
                        KotlinIntrinsics.checkNotNullExpressionValue(linearLayout, "binding.llBottom");
                        linearLayout.setVisibility(View.GONE);

                        View frameLayout = ((ActivityExerciseBinding) this$0.getBinding()).llTimer;
                        KotlinIntrinsics.checkNotNullExpressionValue(frameLayout, "binding.llTimer");
                        frameLayout.setVisibility(View.VISIBLE);

                        View appCompatTextView = ((ActivityExerciseBinding) this$0.getBinding()).tvStartExercise;
                        KotlinIntrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvStartExercise");
                        appCompatTextView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            }
        }
    }
}
