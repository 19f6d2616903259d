/*
 * Drives a voice-recording screen. createBinding checks that every required view exists. initViews
 * wires the close and record buttons through throttled click listeners and watches the name field.
 * showElapsedTime renders a millisecond count as two-digit hours, minutes and seconds. A
 * MediaRecorder, a start time, a recording flag and a Handler with a tick runnable are kept as
 * public fields, and the listeners and the runnable are each given this activity. onStop stops and
 * releases any recorder, and onDestroy removes pending ticks.
 */
package com.belreza.antistress.alti.ui.activities.dictaphone;

import companion.CompanionHolder;

import android.media.MediaRecorder;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import recorder.NameTextWatcher;

import app.core.BaseThemedActivity;
import app.core.BaseViewModel;
import bindings.DictaphoneBinding;
import app.ui.viewmodel.ViewModelFactory;

import com.belreza.antistress.alti.utils.extentions.ExtentionsKt;

import recorder.DictaphoneClickListener;
import onboarding.OnboardingViewModel;

import lazy.LazyViewModelHolder;

import androidx.viewbinding.ViewBinding;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kotlin.LazyThreadSafetyMode;

import intrinsics.KotlinIntrinsics;

import util.ViewFinder;

public final class DictaphoneActivity extends BaseThemedActivity {
    public boolean isRecording;

    public final LazyViewModelHolder viewModel = ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 1));
    /**
     * Null when no recorder is held; onStop releases it and resets it to null.
     */
    public MediaRecorder recorder;
    public long startTime;
    /**
     * Nothing in this class assigns it, so onDestroy checks it for null before removing the tick
     * runnable.
     */
    public Handler handler;
    public final long tickIntervalMillis = 1000L;
    /**
     * Built with this activity; onDestroy removes it from the handler so no queued tick runs after
     * the activity is destroyed.
     */
    public final recorder.DictaphoneTickRunnable timerRunnable = new recorder.DictaphoneTickRunnable(22, this);

    public static final int initialState = 0;

    static {
        new CompanionHolder(12, 0);
    }

    // Shows the elapsed time as hours, minutes and seconds
    public static final void showElapsedTime(DictaphoneActivity activity, long millis) {
        // Each part is what remains after the larger unit is taken out, padded to at least two
        // digits. For example, 3725000 ms gives 1 hour, 62 − 60 = 2 minutes and 3725 − 62 × 60 = 5
        // seconds, shown as 01, 02 and 05.
        DictaphoneBinding binding = (DictaphoneBinding) activity.getBinding();
        Object[] args = new Object[1];
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // Hours are not wrapped, so 100 hours or more shows three digits.
        args[0] = unit.toHours(millis);
        String hours = String.format("%02d", Arrays.copyOf(args, 1));
        KotlinIntrinsics.checkNotNullValue(hours, "format(format, *args)");
        binding.tvHours.setText(hours);
        DictaphoneBinding binding1 = (DictaphoneBinding) activity.getBinding();
        // Total minutes less those already counted in whole hours, so always 0 to 59.
        String minutes = String.format("%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(unit.toMinutes(millis) - TimeUnit.HOURS.toMinutes(unit.toHours(millis)))},
                1));
        KotlinIntrinsics.checkNotNullValue(minutes, "format(format, *args)");
        binding1.tvMinutes.setText(minutes);
        DictaphoneBinding binding2 = (DictaphoneBinding) activity.getBinding();
        // Total seconds less those in whole minutes, 0 to 59; the truncating conversions drop any
        // part below one second.
        String seconds = String.format("%02d",
                Arrays.copyOf(new Object[]{Long.valueOf(unit.toSeconds(millis)
                - TimeUnit.MINUTES.toSeconds(unit.toMinutes(millis)))}, 1));
        KotlinIntrinsics.checkNotNullValue(seconds, "format(format, *args)");
        binding2.tvSeconds.setText(seconds);
    }

    /**
     * Nothing from the view model is observed on this screen.
     */
    @Override
    public final void observeData() {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Skipped when no handler was assigned.
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this.timerRunnable);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Read into a local once so that the null check, stop and release all act on the same
        // object.
        MediaRecorder mediaRecorder = this.recorder;
        if (mediaRecorder != null) {
            // A recording still running is stopped first, so its file is finalized.
            mediaRecorder.stop();
            mediaRecorder.release();
        }
        // Cleared so a later onStop finds no recorder and does not stop or release the one already
        // released.
        this.recorder = null;
    }


    @Override
    public final ViewBinding createBinding() {
        // The root must be a LinearLayout, since the binding is built with it cast to one.
        View view = getLayoutInflater().inflate(com.belreza.antistress.alti.R.layout.activity_dictaphone, null, false);
        // id tracks the view being looked up, in order from etName to tvStep3, so the exception
        // names the first one missing.
        int id = com.belreza.antistress.alti.R.id.etName;
        EditText etName = (EditText) ViewFinder.findChildViewById(view, com.belreza.antistress.alti.R.id.etName);
        if (etName != null) {
            id = com.belreza.antistress.alti.R.id.ivClose;
            ImageView ivClose = (ImageView) ViewFinder.findChildViewById(view, com.belreza.antistress.alti.R.id.ivClose);
            if (ivClose != null) {
                id = com.belreza.antistress.alti.R.id.ivRecording;
                ImageView ivRecording = (ImageView) ViewFinder.findChildViewById(view,
                        com.belreza.antistress.alti.R.id.ivRecording);
                if (ivRecording != null) {
                    id = com.belreza.antistress.alti.R.id.llRecord;
                    LinearLayout llRecord = (LinearLayout) ViewFinder.findChildViewById(view,
                            com.belreza.antistress.alti.R.id.llRecord);
                    if (llRecord != null) {
                        // llSoundName must be present for the binding to be built, but it is not
                        // passed into DictaphoneBinding.
                        id = com.belreza.antistress.alti.R.id.llSoundName;
                        if ((LinearLayout) ViewFinder.findChildViewById(view,
                                com.belreza.antistress.alti.R.id.llSoundName) != null) {
                            id = com.belreza.antistress.alti.R.id.llTimer;
                            LinearLayout llTimer = (LinearLayout) ViewFinder.findChildViewById(view,
                                    com.belreza.antistress.alti.R.id.llTimer);
                            if (llTimer != null) {
                                id = com.belreza.antistress.alti.R.id.tvHours;
                                TextView tvHours = (TextView) ViewFinder.findChildViewById(view,
                                        com.belreza.antistress.alti.R.id.tvHours);
                                if (tvHours != null) {
                                    id = com.belreza.antistress.alti.R.id.tvMinutes;
                                    TextView tvMinutes = (TextView) ViewFinder.findChildViewById(view,
                                            com.belreza.antistress.alti.R.id.tvMinutes);
                                    if (tvMinutes != null) {
                                        id = com.belreza.antistress.alti.R.id.tvSeconds;
                                        TextView tvSeconds = (TextView) ViewFinder.findChildViewById(view,
                                                com.belreza.antistress.alti.R.id.tvSeconds);
                                        if (tvSeconds != null) {
                                            id = com.belreza.antistress.alti.R.id.tvStep2;
                                            TextView tvStep2 = (TextView) ViewFinder.findChildViewById(view,
                                                    com.belreza.antistress.alti.R.id.tvStep2);
                                            if (tvStep2 != null) {
                                                id = com.belreza.antistress.alti.R.id.tvStep3;
                                                TextView tvStep3 = (TextView) ViewFinder.findChildViewById(view,
                                                        com.belreza.antistress.alti.R.id.tvStep3);
                                                if (tvStep3 != null) {
                                                    // Ten child views go into the binding along with the
                                                    // root.
                                                    return new DictaphoneBinding((LinearLayout) view, etName, ivClose,
                                                            ivRecording, llRecord, llTimer, tvHours, tvMinutes,
                                                            tvSeconds, tvStep2, tvStep3);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel getViewModel() {
        // The lazy holder's value is cast to OnboardingViewModel and returned under the
        // BaseViewModel type.
        return (OnboardingViewModel) viewModel.getValue();
    }

    @Override
    public final void initViews() {
        // Close and record taps go through setThrottledClickListener, and the two
        // DictaphoneClickListener instances differ by their second argument: 0 for close and 1 for
        // record.
        ImageView ivClose = ((DictaphoneBinding) getBinding()).ivClose;
        KotlinIntrinsics.checkNotNullValue(ivClose, "binding.ivClose");
        ExtentionsKt.setThrottledClickListener(ivClose, new DictaphoneClickListener(this, 0));

        TextView etName = ((DictaphoneBinding) getBinding()).etName;
        KotlinIntrinsics.checkNotNullValue(etName, "binding.etName");
        // The watcher is built with this activity and argument 2, and it is called on every edit
        // of the name field.
        etName.addTextChangedListener(new NameTextWatcher(this, 2));

        ImageView ivRecording = ((DictaphoneBinding) getBinding()).ivRecording;
        KotlinIntrinsics.checkNotNullValue(ivRecording, "binding.ivRecording");
        ExtentionsKt.setThrottledClickListener(ivRecording, new DictaphoneClickListener(this, 1));

    }
}
