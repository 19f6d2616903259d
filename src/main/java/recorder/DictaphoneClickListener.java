/*
 * Kind 1 toggles on activity.recorder: when it is null, a click starts recording, and otherwise it
 * stops. The listener shares recorder, isRecording, startTime, handler and timerRunnable with
 * DictaphoneActivity, and DictaphoneTickRunnable reads them each tick. The output stream is held
 * in this listener, so stopping must happen on the same instance that started.
 */
package recorder;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import bindings.DictaphoneBinding;

import com.belreza.antistress.alti.ui.activities.dictaphone.DictaphoneActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.jvm.internal.Lambda;

/**
 * Clicks of the dictaphone. Kind 0 closes the screen. Kind 1 starts recording from the microphone
 * into cacheDir/&lt;name&gt;.3gp, or stops the running recording.
 */
public final class DictaphoneClickListener extends Lambda implements Function1 {
    public final DictaphoneActivity activity;
    public final int kind;
    /**
     * Open from start until stop and closed only after the recorder is released; only this
     * instance holds it.
     */
    public FileOutputStream output;

    public DictaphoneClickListener(DictaphoneActivity activity, int kind) {
        super(1);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        DictaphoneActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.finish();
                break;
            default:
                // Any kind other than 0 reaches this branch.
                DictaphoneBinding binding = (DictaphoneBinding) activity.getBinding();
                try {
                    if (activity.recorder == null) {
                        // The name is trimmed, so a name of only spaces counts as empty;
                        // NameTextWatcher applies the same trim to enable the button.
                        String name = binding.etName.getText().toString().trim();
                        if (name.length() == 0) {
                            // Leaves the switch with nothing started and no shared state changed.
                            break;
                        }
                        // The stream creates the file; the recorder writes into it.
                        output = new FileOutputStream(new File(activity.getCacheDir(), name + ".3gp"));
                        MediaRecorder recorder = new MediaRecorder();
                        // MediaRecorder needs this order: source, format, encoder and output file,
                        // then prepare, then start; calling them out of order throws
                        // IllegalStateException.
                        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                        recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
                        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                        recorder.setOutputFile(output.getFD());
                        recorder.prepare();
                        recorder.start();
                        // The recorder is stored only after start returns, so a throw in prepare
                        // or start leaves recorder null and the next click tries to start again.
                        activity.recorder = recorder;
                        activity.isRecording = true;
                        // elapsedRealtime is monotonic and is the base that each tick subtracts
                        // from.
                        activity.startTime = SystemClock.elapsedRealtime();
                        // Shows zero at once rather than leaving the previous value on screen
                        // until the first tick.
                        DictaphoneActivity.showElapsedTime(activity, 0L);
                        binding.llTimer.setVisibility(View.VISIBLE);
                        // The Handler is created on first use and reused by later recordings.
                        if (activity.handler == null) {
                            activity.handler = new Handler(Looper.getMainLooper());
                        }
                        // The first tick comes one interval later; after that,
                        // DictaphoneTickRunnable reposts itself while isRecording is true.
                        activity.handler.postDelayed(activity.timerRunnable, activity.tickIntervalMillis);
                    } else {
                        // isRecording is cleared before the pending tick is removed, so a tick
                        // that is already running will not post itself again.
                        activity.isRecording = false;
                        activity.handler.removeCallbacks(activity.timerRunnable);
                        // stop comes before release, and clearing the field makes the next click
                        // start a new recording.
                        activity.recorder.stop();
                        activity.recorder.release();
                        activity.recorder = null;
                        // The stream is closed after release because the recorder was writing
                        // through its file descriptor.
                        output.close();
                    }
                } catch (IOException e) {
                    // IOException from opening the file, getFD, prepare or close is wrapped in an
                    // unchecked exception because invoke cannot throw checked exceptions.
                    throw new IllegalStateException(e);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
