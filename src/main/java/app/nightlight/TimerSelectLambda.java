/*
 * One lambda class serves many night-light callbacks, chosen by caseIndex. Indexes 0 to 11 are
 * click handlers that pick a timer length, toggle panels or leave the screen, and index 12
 * observes whether the timer is active. Any other index, such as the 13 created by case 12,
 * receives the remaining milliseconds and writes the countdown. Each timer choice resets the radio
 * icons, marks one icon, stores the value in the activity's timerValue and calls scheduleHide, and
 * all choices except OFF then call startTimer.
 */
package app.nightlight;

import android.os.CountDownTimer;
import android.view.View;

import app.ui.binding.LightBinding;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.repo.service.MediaUtils$TimerValue;
import com.belreza.antistress.alti.ui.activities.nightLight.LightActivity;

import kotlin.Unit;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import intrinsics.KotlinIntrinsics;

import util.ViewFinder;

public final class TimerSelectLambda extends Lambda implements Function1 {

    /**
     * Selects the behaviour in both selectTimer and invoke; it is fixed at construction, so each
     * callback needs its own instance.
     */
    public final int caseIndex;
    public final LightActivity activity;

    public TimerSelectLambda(LightActivity activity, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    /**
     * Runs the click action for caseIndex. The 2, 3 and 6 hour, 30 minute and default 1 hour
     * choices first check the premium setting; when getPremium() returns null they only show the
     * timer dialog and change nothing else. The 5 and 10 minute choices and OFF skip this check.
     */
    public final void selectTimer() {
        switch (caseIndex) {
            case 0:
                if (activity.getViewModel().getSettings().getPremium() == null) {
                    LightActivity.showTimerDialog(activity);
                } else {
                    // The order is: reset the icons, mark the chosen radio, store timerValue, call
                    // scheduleHide and then startTimer. This way timerValue already holds the new
                    // choice when startTimer is called.
                    LightActivity.resetIcons(activity);
                    ((LightBinding) activity.getBinding()).ivHours2.setImageResource(R.drawable.ic_radio_checked);
                    activity.timerValue = MediaUtils$TimerValue.HOURS_2;
                    activity.scheduleHide();
                    LightActivity.startTimer(activity);
                }
                break;
            case 1:
                if (activity.getViewModel().getSettings().getPremium() == null) {
                    LightActivity.showTimerDialog(activity);
                } else {
                    LightActivity.resetIcons(activity);
                    ((LightBinding) activity.getBinding()).ivHours3.setImageResource(R.drawable.ic_radio_checked);
                    activity.timerValue = MediaUtils$TimerValue.HOURS_3;
                    activity.scheduleHide();
                    LightActivity.startTimer(activity);
                }
                break;
            case 2:
                if (activity.getViewModel().getSettings().getPremium() == null) {
                    LightActivity.showTimerDialog(activity);
                } else {
                    LightActivity.resetIcons(activity);
                    ((LightBinding) activity.getBinding()).ivHours6.setImageResource(R.drawable.ic_radio_checked);
                    activity.timerValue = MediaUtils$TimerValue.HOURS_6;
                    activity.scheduleHide();
                    LightActivity.startTimer(activity);
                }
                break;
            case 3:
                // Index 3 hands off to the activity's own back handling.
                activity.onBackPressed();
                break;
            case 4:
                View binding3 = ((LightBinding) activity.getBinding()).llSoundControl;
                KotlinIntrinsics.checkNotNullExpressionValue(binding3, "binding.llSoundControl");
                // 8 is View.GONE, which removes the sound controls from the layout.
                binding3.setVisibility(8);
                break;
            case 5:
                View binding2 = ((LightBinding) activity.getBinding()).llTimer;
                KotlinIntrinsics.checkNotNullExpressionValue(binding2, "binding.llTimer");
                // 0 is View.VISIBLE, so a visible timer panel is set to GONE, and an invisible or
                // gone panel is shown.
                if (((LightBinding) activity.getBinding()).llTimer.getVisibility() == 0) {
                    binding2.setVisibility(8);
                } else {
                    binding2.setVisibility(0);
                }
                break;
            case 6:
                // A click on ivTimer is only simulated while no timer is running; it runs whatever
                // click listener that view has.
                if (!activity.timerRunning) {
                    ((LightBinding) activity.getBinding()).ivTimer.performClick();
                }
                break;
            case 7:
                LightActivity.resetIcons(activity);
                ((LightBinding) activity.getBinding()).ivOff.setImageResource(R.drawable.ic_radio_checked);
                activity.timerValue = MediaUtils$TimerValue.OFF;
                View binding = ((LightBinding) activity.getBinding()).llMainTimer;
                KotlinIntrinsics.checkNotNullExpressionValue(binding, "binding.llMainTimer");
                // 4 is View.INVISIBLE, so the countdown area keeps its space in the layout while
                // it is hidden.
                binding.setVisibility(4);
                CountDownTimer countDownTimer = activity.countDownTimer;
                // The field may be null, so cancel is only called on a timer object that exists.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Unlike every other timer choice, OFF calls scheduleHide without calling
                // startTimer.
                activity.scheduleHide();
                break;
            case 8:
                LightActivity.resetIcons(activity);
                ((LightBinding) activity.getBinding()).ivMinutes5.setImageResource(R.drawable.ic_radio_checked);
                activity.timerValue = MediaUtils$TimerValue.MINUTES_5;
                activity.scheduleHide();
                LightActivity.startTimer(activity);
                break;
            case 9:
                LightActivity.resetIcons(activity);
                ((LightBinding) activity.getBinding()).ivMinutes10.setImageResource(R.drawable.ic_radio_checked);
                activity.timerValue = MediaUtils$TimerValue.MINUTES_10;
                activity.scheduleHide();
                LightActivity.startTimer(activity);
                break;
            case 10:
                if (activity.getViewModel().getSettings().getPremium() == null) {
                    LightActivity.showTimerDialog(activity);
                } else {
                    LightActivity.resetIcons(activity);
                    ((LightBinding) activity.getBinding()).ivMinutes30.setImageResource(R.drawable.ic_radio_checked);
                    activity.timerValue = MediaUtils$TimerValue.MINUTES_30;
                    activity.scheduleHide();
                    LightActivity.startTimer(activity);
                }
                break;
            // When reached from invoke, this branch handles index 11: the 1 hour choice behind the
            // same premium check.
            default:
                if (activity.getViewModel().getSettings().getPremium() == null) {
                    LightActivity.showTimerDialog(activity);
                } else {
                    LightActivity.resetIcons(activity);
                    ((LightBinding) activity.getBinding()).ivHour1.setImageResource(R.drawable.ic_radio_checked);
                    activity.timerValue = MediaUtils$TimerValue.HOUR_1;
                    activity.scheduleHide();
                    LightActivity.startTimer(activity);
                }
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        LightActivity act = this.activity;

        // 0..11 handle clicks, 12 receives the timer state, the rest receives the remaining millis
        switch (this.caseIndex) {
            // Indexes 0 to 11 all forward to selectTimer, which switches on the same caseIndex
            // again.
            case 0:
                selectTimer();
                return unit;
            case 1:
                selectTimer();
                return unit;
            case 2:
                selectTimer();
                return unit;
            case 3:
                selectTimer();
                return unit;
            case 4:
                selectTimer();
                return unit;
            case 5:
                selectTimer();
                return unit;
            case 6:
                selectTimer();
                return unit;
            case 7:
                selectTimer();
                return unit;
            case 8:
                selectTimer();
                return unit;
            case 9:
                selectTimer();
                return unit;
            case 10:
                selectTimer();
                return unit;
            case 11:
                selectTimer();
                return unit;
            case 12:
                Boolean isActive = (Boolean) obj;
                // The null check comes before unboxing, so a null Boolean fails here with a clear
                // message instead of being read as false.
                KotlinIntrinsics.checkNotNullExpressionValue(isActive, "it");
                boolean active = isActive;
                act.getClass();
                if (active) {
                    act.timerRunning = true;
                    View binding = ((LightBinding) act.getBinding()).ivTimer;
                    KotlinIntrinsics.checkNotNullExpressionValue(binding, "binding.ivTimer");
                    // While a timer is active, ivTimer becomes INVISIBLE (4) and the countdown
                    // area VISIBLE (0); the else branch swaps them back.
                    binding.setVisibility(4);
                    View binding2 = ((LightBinding) act.getBinding()).llMainTimer;
                    KotlinIntrinsics.checkNotNullExpressionValue(binding2, "binding.llMainTimer");
                    binding2.setVisibility(0);
                    // Each true value replaces the observer of remainingTime with index 13,
                    // which lands in the default branch below.
                    act.getViewModel().getService().remainingTime.removeObservers(act);
                    // The new observer is bound to act as its lifecycle owner. Removing act's
                    // earlier observers first keeps repeated true values from stacking several
                    // index-13 observers that write the countdown.
                    ViewFinder.observe(act.getViewModel().getService().remainingTime, act, new TimerSelectLambda(act, 13));
                } else {
                    View binding3 = ((LightBinding) act.getBinding()).ivTimer;
                    KotlinIntrinsics.checkNotNullExpressionValue(binding3, "binding.ivTimer");
                    binding3.setVisibility(0);
                    View binding4 = ((LightBinding) act.getBinding()).llMainTimer;
                    KotlinIntrinsics.checkNotNullExpressionValue(binding4, "binding.llMainTimer");
                    binding4.setVisibility(4);
                }
                return unit;
            default:
                // The value is read as remaining milliseconds and split into whole hours, minutes
                // within the hour and seconds within the minute. For example, 3,725,000 ms gives 1
                // hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, shown as 01, 02 and 05.
                Long millis = (Long) obj;
                LightBinding binding5 = (LightBinding) act.getBinding();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                KotlinIntrinsics.checkNotNullExpressionValue(millis, "it");
                Object[] args = {Long.valueOf(timeUnit.toHours(millis))};
                // %02d pads to at least two digits but sets no upper limit, so 100 hours or more
                // shows three digits.
                String formatted = String.format("%02d", Arrays.copyOf(args, args.length));
                KotlinIntrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                binding5.tvHours.setText(formatted);

                LightBinding binding6 = (LightBinding) act.getBinding();
                Object[] args2 = {
                        Long.valueOf(timeUnit.toMinutes(millis) -
                                TimeUnit.HOURS.toMinutes(timeUnit.toHours(millis)))
                };
                String formatted2 = String.format("%02d", Arrays.copyOf(args2, args2.length));
                KotlinIntrinsics.checkNotNullExpressionValue(formatted2, "format(format, *args)");
                binding6.tvMinutes.setText(formatted2);

                LightBinding binding7 = (LightBinding) act.getBinding();
                Object[] args3 = {
                        Long.valueOf(timeUnit.toSeconds(millis) -
                                TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(millis)))
                };
                String formatted3 = String.format("%02d", Arrays.copyOf(args3, args3.length));
                KotlinIntrinsics.checkNotNullExpressionValue(formatted3, "format(format, *args)");
                binding7.tvSeconds.setText(formatted3);

                // The activity closes when 1000 ms or less remain, and the digits for this value
                // are already on screen; for example, 1000 ms shows 00:00:01 and then the activity
                // finishes.
                if (millis <= 1000) act.finish();
                return unit;
        }
    }
}
