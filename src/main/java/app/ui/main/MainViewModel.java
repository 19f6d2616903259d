/*
 * Called with the current list of active sounds, it updates the main screen's mini player through
 * the activity's binding each time. An empty or null list hides the control and pauses the
 * animation. Otherwise it may reveal the control, then sets the action button's icon, its click
 * handler and the animation from whether any sound is PLAYING.
 */
package app.ui.main;

import android.view.View;
import android.widget.ImageView;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.data.enums.MusicState;
import com.belreza.antistress.alti.ui.activities.main.MainActivity;
import com.belreza.antistress.alti.utils.extentions.ThrottledClickListener;

import java.util.List;

import app.playback.SoundSettings;
import app.ui.binding.ActivityMainBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer of the active sounds (a list of SoundSettings) that drives the mini player: hidden with
 * no sounds; otherwise shown while the bottom bar is, with pause (and the animation running) when
 * a sound plays, or play when all are paused.
 */
public final class MainViewModel extends Lambda implements Function1 {
    public final MainActivity activity;

    public MainViewModel(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        List sounds = (List) obj;
        ActivityMainBinding binding = (ActivityMainBinding) this.activity.getBinding();
        // A null list is treated the same as an empty one, and the method returns early.
        if (sounds == null || sounds.isEmpty()) {
            binding.llSoundControl.setVisibility(View.GONE);
            binding.lottieAnim.pauseAnimation();
            return Unit.INSTANCE;
        }
        // When the bottom bar is not visible, the control's visibility is left as it was rather
        // than forced to GONE.
        if (binding.bottomBar.getVisibility() == View.VISIBLE) {
            binding.llSoundControl.setVisibility(View.VISIBLE);
        }
        boolean playing = false;
        // The loop does not stop at the first playing sound; a single PLAYING entry is enough to
        // set the flag. Every element must be a SoundSettings, or the cast throws.
        for (Object sound : sounds) {
            if (((SoundSettings) sound).musicState == MusicState.PLAYING) {
                playing = true;
            }
        }
        ImageView action = binding.ivSoundAction;
        if (playing) {
            action.setImageResource(R.drawable.ic_pause);
            // A new listener replaces the previous one on every call, so the button acts on the
            // state from the latest list.
            action.setOnClickListener(new ThrottledClickListener(new PausePlaybackAction(this.activity)));
            binding.lottieAnim.playAnimation();
        } else {
            action.setImageResource(R.drawable.ic_play);
            action.setOnClickListener(new ThrottledClickListener(new PlayPlaybackAction(this.activity)));
            binding.lottieAnim.pauseAnimation();
        }
        return Unit.INSTANCE;
    }
}
