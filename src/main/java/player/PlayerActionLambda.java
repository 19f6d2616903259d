/*
 * A single-argument callback bound to a player activity, whose behaviour depends on an action code
 * fixed at construction. Code 0 sends a volume update for a sound and code 1 removes a sound; both
 * go through the activity's media-action sender. Codes 2 to 11 go to timer-panel handlers. Code 12
 * reacts to the timer being switched on or off, and when it is on, subscribes a code-13 instance
 * to the service's remaining-time value. Every other code formats milliseconds into the hour,
 * minute and second fields. invoke always returns Unit.
 */
package player;

import android.view.View;
import android.widget.TextView;

import app.player.PlayerItem;

import app.ui.binding.PlayerBinding;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.repo.service.MediaUtils$TimerValue;
import com.belreza.antistress.alti.ui.activities.player.PlayerActivity;

import kotlin.Unit;
import app.events.VolumeChangeEvent;

import intrinsics.KotlinIntrinsics;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import util.ViewFinder;

public final class PlayerActionLambda extends Lambda implements Function1 {
    public final int action;
    public final PlayerActivity activity;

    public PlayerActionLambda(PlayerActivity playerActivity, int i) {
        super(1);
        this.action = i;
        this.activity = playerActivity;
    }

    // Click handlers of the timer panel; the longer timers need getSettings().getValue() to be present
    public final void applyTimerAction() {
        // invoke only passes 2 to 11 here. 11, like any other unmatched value, is the 3-hour
        // option. The 5- and 10-minute options and timer off work without settings.
        int action = this.action;
        PlayerActivity activity = this.activity;
        // Each start branch follows the same order: clear every radio icon, check the chosen one,
        // schedule the panel to hide, then send the start action with that option's duration. This
        // order leaves exactly one radio checked.
        switch (action) {
            // Case 2 is the 6-hour option; when no settings value is present, it opens the timer
            // dialog and no timer is started.
            case 2:
                if (activity.getViewModel().getSettings().getValue() != null) {
                    PlayerActivity.resetRadioIcons(activity);
                    ((PlayerBinding) activity.getBinding()).radioHours6.setImageResource(R.drawable.ic_radio_checked);
                    activity.scheduleHide();
                    activity.sendTimerAction("timer.action.start", MediaUtils$TimerValue.HOURS_6.getMillis());
                    return;
                }
                PlayerActivity.showTimerDialog(activity);
                return;
            case 3:
                activity.onBackPressed();
                return;
            // isDialogShowing holds the last timer-enabled flag from action 12. If a timer is
            // running, this cancels it without scheduling a hide; otherwise it only opens the
            // timer panel.
            case 4:
                if (activity.isDialogShowing) {
                    PlayerActivity.resetRadioIcons(activity);
                    ((PlayerBinding) activity.getBinding()).radioTimerOff.setImageResource(R.drawable.ic_radio_checked);
                    activity.sendTimerAction("timer.action.cancel", 0);
                    return;
                } else {
                    View view = ((PlayerBinding) activity.getBinding()).llTimer;
                    KotlinIntrinsics.checkNotNullExpressionValue(view, "binding.llTimer");
                    // 0 is View.VISIBLE.
                    view.setVisibility(0);
                    return;
                }
            // Unlike case 4, this cancel always applies and also schedules the panel to hide.
            case 5:
                PlayerActivity.resetRadioIcons(activity);
                ((PlayerBinding) activity.getBinding()).radioTimerOff.setImageResource(R.drawable.ic_radio_checked);
                activity.scheduleHide();
                activity.sendTimerAction("timer.action.cancel", 0);
                return;
            case 6:
                PlayerActivity.resetRadioIcons(activity);
                ((PlayerBinding) activity.getBinding()).radioMinutes5.setImageResource(R.drawable.ic_radio_checked);
                activity.scheduleHide();
                activity.sendTimerAction("timer.action.start", MediaUtils$TimerValue.MINUTES_5.getMillis());
                return;
            case 7:
                PlayerActivity.resetRadioIcons(activity);
                ((PlayerBinding) activity.getBinding()).radioMinutes10.setImageResource(R.drawable.ic_radio_checked);
                activity.scheduleHide();
                activity.sendTimerAction("timer.action.start", MediaUtils$TimerValue.MINUTES_10.getMillis());
                return;
            // Case 8 is the 30-minute option; case 9 is the 1-hour option and case 10 the 2-hour
            // option, with the same fallback to the dialog.
            case 8:
                if (activity.getViewModel().getSettings().getValue() != null) {
                    PlayerActivity.resetRadioIcons(activity);
                    ((PlayerBinding) activity.getBinding()).radioMinutes30.setImageResource(R.drawable.ic_radio_checked);
                    activity.scheduleHide();
                    activity.sendTimerAction("timer.action.start", MediaUtils$TimerValue.MINUTES_30.getMillis());
                    return;
                }
                PlayerActivity.showTimerDialog(activity);
                return;
            case 9:
                if (activity.getViewModel().getSettings().getValue() != null) {
                    PlayerActivity.resetRadioIcons(activity);
                    ((PlayerBinding) activity.getBinding()).radioHour1.setImageResource(R.drawable.ic_radio_checked);
                    activity.scheduleHide();
                    activity.sendTimerAction("timer.action.start", MediaUtils$TimerValue.HOUR_1.getMillis());
                    return;
                }
                PlayerActivity.showTimerDialog(activity);
                return;
            case 10:
                if (activity.getViewModel().getSettings().getValue() != null) {
                    PlayerActivity.resetRadioIcons(activity);
                    ((PlayerBinding) activity.getBinding()).radioHours2.setImageResource(R.drawable.ic_radio_checked);
                    activity.scheduleHide();
                    activity.sendTimerAction("timer.action.start", MediaUtils$TimerValue.HOURS_2.getMillis());
                    return;
                }
                PlayerActivity.showTimerDialog(activity);
                return;
            default:
                if (activity.getViewModel().getSettings().getValue() != null) {
                    PlayerActivity.resetRadioIcons(activity);
                    ((PlayerBinding) activity.getBinding()).radioHours3.setImageResource(R.drawable.ic_radio_checked);
                    activity.scheduleHide();
                    activity.sendTimerAction("timer.action.start", MediaUtils$TimerValue.HOURS_3.getMillis());
                    return;
                }
                PlayerActivity.showTimerDialog(activity);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        int action = this.action;
        PlayerActivity activity = this.activity;
        // Codes 2 to 11 only forward to applyTimerAction, which switches again on the same field.
        switch (action) {
            case 0:
                // first is the PlayerItem and second is a percentage. Dividing by 100.0f gives the
                // volume fraction the service receives, so 75 becomes 0.75f.
                VolumeChangeEvent volumeChangeEvent = (VolumeChangeEvent) obj;
                KotlinIntrinsics.checkNotNullParameter(volumeChangeEvent, "it");
                PlayerActivity.sendMediaAction(this.activity, "media.action.update.sound", ((PlayerItem) volumeChangeEvent.first).sound, ((Number) volumeChangeEvent.second).intValue() / 100.0f, ((PlayerItem) volumeChangeEvent.first).customPath, 0);
                return unitValue;
            case 1:
                PlayerItem playerItem = (PlayerItem) obj;
                KotlinIntrinsics.checkNotNullParameter(playerItem, "it");
                // Removal carries no volume, so null goes in that slot.
                PlayerActivity.sendMediaAction(this.activity, "media.action.remove.sound", playerItem.sound, null, playerItem.customPath, 4);
                return unitValue;
            case 2:
                applyTimerAction();
                return unitValue;
            case 3:
                applyTimerAction();
                return unitValue;
            case 4:
                applyTimerAction();
                return unitValue;
            case 5:
                applyTimerAction();
                return unitValue;
            case 6:
                applyTimerAction();
                return unitValue;
            case 7:
                applyTimerAction();
                return unitValue;
            case 8:
                applyTimerAction();
                return unitValue;
            case 9:
                applyTimerAction();
                return unitValue;
            case 10:
                applyTimerAction();
                return unitValue;
            case 11:
                applyTimerAction();
                return unitValue;
            case 12:
                Boolean bool = (Boolean) obj;
                KotlinIntrinsics.checkNotNullExpressionValue(bool, "it");
                PlayerBinding playerBinding;
                int textRes;
                boolean booleanValue = bool.booleanValue();
                // Case 4 of applyTimerAction reads this flag to choose between cancelling and
                // opening the panel.
                activity.isDialogShowing = booleanValue;
                if (booleanValue) {
                    View view = ((PlayerBinding) activity.getBinding()).llTimerEnabled;
                    KotlinIntrinsics.checkNotNullExpressionValue(view, "binding.llTimerEnabled");
                    view.setVisibility(0);
                    // Remaining-time updates go to an action 13 instance, which lands in the
                    // default branch below.
                    // The observer of an earlier enable is removed first.
                    activity.getViewModel().getService().timerMillis.removeObservers(activity);
                    ViewFinder.observe(activity.getViewModel().getService().timerMillis, activity, new PlayerActionLambda(activity, 13));
                    playerBinding = (PlayerBinding) activity.getBinding();
                    textRes = R.string.disable_music_timer;
                } else {
                    View view2 = ((PlayerBinding) activity.getBinding()).llTimerEnabled;
                    KotlinIntrinsics.checkNotNullExpressionValue(view2, "binding.llTimerEnabled");
                    view2.setVisibility(8);
                    playerBinding = (PlayerBinding) activity.getBinding();
                    textRes = R.string.enable_music_timer;
                }
                // While a timer is enabled, the toggle offers to disable it, and the reverse when
                // it is off.
                String str = activity.getString(textRes);
                playerBinding.tvTimerToggle.setText(str);
                return unitValue;
            default:
                // l is the remaining time in milliseconds. Each field keeps only its own unit. For
                // 3,725,000 ms, toHours gives 1, which shows as "01". Minutes are 62 minus 60, so
                // 2, shown as "02". Seconds are 3725 minus 3720, so 5, shown as "05".
                Long l = (Long) obj;
                TextView textView = ((PlayerBinding) activity.getBinding()).tvHours;
                Object[] objArr = new Object[1];
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                KotlinIntrinsics.checkNotNullExpressionValue(l, "it");
                objArr[0] = Long.valueOf(timeUnit.toHours(l.longValue()));
                // %02d zero-pads to at least two digits, so 100 hours or more would show three
                // digits.
                String format = String.format("%02d", Arrays.copyOf(objArr, 1));
                KotlinIntrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                textView.setText(format);
                TextView textView2 = ((PlayerBinding) activity.getBinding()).tvMinutes;
                String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(timeUnit.toMinutes(l.longValue()) - TimeUnit.HOURS.toMinutes(timeUnit.toHours(l.longValue())))}, 1));
                KotlinIntrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                textView2.setText(format2);
                TextView textView3 = ((PlayerBinding) activity.getBinding()).tvSeconds;
                String format3 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(timeUnit.toSeconds(l.longValue()) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(l.longValue())))}, 1));
                KotlinIntrinsics.checkNotNullExpressionValue(format3, "format(format, *args)");
                textView3.setText(format3);
                return unitValue;
        }
    }
}
