/*
 * Runs three kinds of one-second countdowns on Android's CountDownTimer and picks the behaviour
 * from mode, casting target to the matching class. Mode 0 is a playback sleep timer for
 * MediaService: each tick posts the remaining milliseconds to its timer model, and the end stops
 * playback and releases the timer. Mode 1 updates the minute and second fields of ExerciseActivity
 * and adds the current exercise message when time runs out. Any other mode shows hours, minutes
 * and seconds in LightActivity, then hides the timer and finishes the activity.
 */
package app.playback;

import android.content.ContextWrapper;
import android.os.CountDownTimer;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.repo.service.MediaService;
import com.belreza.antistress.alti.ui.activities.exercise.ExerciseActivity;
import com.belreza.antistress.alti.ui.activities.nightLight.LightActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import app.core.BaseThemedActivity;
import app.ui.binding.ActivityExerciseBinding;
import app.ui.binding.LightBinding;
import messages.ExerciseTextItem;

public final class PlayerCountdownTimer extends CountDownTimer {
    // 0: MediaService sleep timer, 1: ExerciseActivity step timer, otherwise LightActivity timer
    public final int mode;
    /**
     * The owner whose callbacks are run. Each callback casts it by mode, so a mode paired with the
     * wrong target class fails with ClassCastException on the first tick.
     */
    public final ContextWrapper target;


    /**
     * Sleep-timer constructor: fixes mode 0 and ticks every 1000 ms.
     */
    public PlayerCountdownTimer(long millisInFuture, MediaService mediaService) {
        super(millisInFuture, 1000L);
        this.mode = 0;
        this.target = mediaService;
    }




    @Override
    public void onFinish() {
        switch (this.mode) {
            case 0: {
                MediaService.PlayerState playerState = MediaService.playerState;
                MediaService mediaService = (MediaService) this.target;
                mediaService.stopPlayback();
                mediaService.releaseTimer();
                return;
            }
            case 1: {
                ExerciseActivity activity = (ExerciseActivity) this.target;
                int size = activity.messagesAdapter.items.size();
                ArrayList messagesList = activity.messagesList;
                // Skips the add once the adapter already shows as many items as messagesList
                // holds.
                if (size != messagesList.size()) {
                    ExerciseTextItem item = (ExerciseTextItem) messagesList.get(activity.currentIndex);
                    activity.messagesAdapter.addItem(item);
                    ((ActivityExerciseBinding) activity.getBinding()).minutesText.setTextColor(activity.getThemeColor(R.attr.colorText));
                    ((ActivityExerciseBinding) activity.getBinding()).secondsText.setTextColor(activity.getThemeColor(R.attr.colorText));
                }
                return;
            }
            default: {
                LightActivity activity = (LightActivity) this.target;
                ((LightBinding) activity.getBinding()).llMainTimer.setVisibility(4);
                activity.finish();
                return;
            }
        }
    }




    @Override
    public void onTick(long millisUntilFinished) {
        switch (this.mode) {
            case 0: {
                // A tick under one second counts as the end, so playback stops here as well. The
                // remaining time is still posted below.
                if (millisUntilFinished < 1000) {
                    MediaService.PlayerState playerState = MediaService.playerState;
                    MediaService mediaService = (MediaService) this.target;
                    mediaService.stopPlayback();
                    mediaService.releaseTimer();
                }
                MediaService.PlayerState playerState = MediaService.playerState;
                ((MediaService) this.target).getTimerModel().remainingTime.post(millisUntilFinished);
                return;
            }
            case 1: {
                ExerciseActivity activity = (ExerciseActivity) this.target;
                ((ActivityExerciseBinding) activity.getBinding()).minutesText.setTextColor(activity.getThemeColor(R.attr.colorAccentMain));
                ((ActivityExerciseBinding) activity.getBinding()).secondsText.setTextColor(activity.getThemeColor(R.attr.colorAccentMain));
                // On the final sub-second tick, the message at currentIndex is added and the
                // digits switch from the accent colour back to the text colour.
                if (millisUntilFinished < 1000) {
                    ExerciseTextItem item = (ExerciseTextItem) activity.messagesList.get(activity.currentIndex);
                    activity.messagesAdapter.addItem(item);
                    ((ActivityExerciseBinding) activity.getBinding()).minutesText.setTextColor(activity.getThemeColor(R.attr.colorText));
                    ((ActivityExerciseBinding) activity.getBinding()).secondsText.setTextColor(activity.getThemeColor(R.attr.colorText));
                }
                // Seconds are the remainder within the minute: 125500 ms gives toMinutes 2 and
                // toSeconds 125, shown as 02 and 125 - 120 = 05.
                TimeUnit unit = TimeUnit.MILLISECONDS;
                ((ActivityExerciseBinding) activity.getBinding()).minutesText.setText(
                        String.format("%02d", unit.toMinutes(millisUntilFinished)));
                ((ActivityExerciseBinding) activity.getBinding()).secondsText.setText(
                        String.format("%02d", unit.toSeconds(millisUntilFinished)
                                - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millisUntilFinished))));
                return;
            }
            default: {
                // Under one second, the timer is hidden with INVISIBLE (4) and the activity is
                // finished. The digits are still written afterwards.
                if (millisUntilFinished < 1000) {
                    LightActivity lightActivity = (LightActivity) this.target;
                    ((LightBinding) lightActivity.getBinding()).llMainTimer.setVisibility(4);
                    lightActivity.finish();
                }
                BaseThemedActivity activity = (LightActivity) this.target;
                // Each field is the remainder below the next larger unit: 3725000 ms gives hours
                // 1, minutes 62 - 60 = 2 and seconds 3725 - 3720 = 5, shown as 01:02:05.
                TimeUnit unit = TimeUnit.MILLISECONDS;
                ((LightBinding) activity.getBinding()).hoursText.setText(
                        String.format("%02d", unit.toHours(millisUntilFinished)));
                ((LightBinding) activity.getBinding()).minutesText.setText(
                        String.format("%02d", unit.toMinutes(millisUntilFinished)
                                - TimeUnit.HOURS.toMinutes(unit.toHours(millisUntilFinished))));
                ((LightBinding) activity.getBinding()).secondsText.setText(
                        String.format("%02d", unit.toSeconds(millisUntilFinished)
                                - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millisUntilFinished))));
                return;
            }
        }
    }

    /**
     * Activity constructor: mode 1 needs an ExerciseActivity and any other non-zero mode needs a
     * LightActivity. Mode 0 here would fail, because its callbacks cast target to MediaService.
     */
    public PlayerCountdownTimer(BaseThemedActivity activity, long millisInFuture, int mode) {
        super(millisInFuture, 1000L);
        this.mode = mode;
        this.target = activity;
    }
}
