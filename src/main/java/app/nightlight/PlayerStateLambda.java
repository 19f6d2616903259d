/*
 * Observer callback that redraws the night-light controls from a player state. Playing starts the
 * animation and shows a pause button, paused stops it and shows a play button, and released hides
 * the sound controls. Each time, the ivStop click listener is swapped to the opposite action, so
 * this one button toggles playback.
 */
package app.nightlight;

import android.view.View;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.repo.service.MediaService;
import com.belreza.antistress.alti.ui.activities.nightLight.LightActivity;
import com.belreza.antistress.alti.utils.extentions.ThrottledClickListener;

import app.ui.binding.LightBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import intrinsics.KotlinIntrinsics;

public final class PlayerStateLambda extends Lambda implements Function1 {

    public final LightActivity activity;

    public PlayerStateLambda(LightActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        MediaService.PlayerState state = (MediaService.PlayerState) obj;
        // A null state is ignored and returns early, because calling ordinal() on it would throw.
        if (state == null) {
            return Unit.INSTANCE;
        }

        // The case number comes from PlayerStateSwitchMap; a state that is not in the map reads 0,
        // matches no case and leaves the UI unchanged.
        switch (PlayerStateSwitchMap.$SwitchMap$com$belreza$antistress$alti$repo$service$MediaService$PlayerState[state.ordinal()]) {

            case 1:
                ((LightBinding) activity.getBinding()).animationView.playAnimation();
                ((LightBinding) activity.getBinding()).ivStop.setImageResource(R.drawable.ic_pause);

                View pauseBtn = ((LightBinding) activity.getBinding()).ivStop;
                KotlinIntrinsics.checkNotNullExpressionValue(pauseBtn, "binding.ivStop");
                // The throttled listener replaces the previous one on ivStop, so while playing a
                // click sends pause.
                pauseBtn.setOnClickListener(new ThrottledClickListener(new PauseClickLambda(activity)));

                View soundView = ((LightBinding) activity.getBinding()).llSoundControl;
                KotlinIntrinsics.checkNotNullExpressionValue(soundView, "binding.llSoundControl");
                // 0 is View.VISIBLE; the sound controls show in both the playing and the paused
                // state.
                soundView.setVisibility(0);
                break;

            case 2:
                ((LightBinding) activity.getBinding()).animationView.pauseAnimation();
                ((LightBinding) activity.getBinding()).ivStop.setImageResource(R.drawable.ic_play);

                View playBtn = ((LightBinding) activity.getBinding()).ivStop;
                KotlinIntrinsics.checkNotNullExpressionValue(playBtn, "binding.ivStop");
                playBtn.setOnClickListener(new ThrottledClickListener(new PlayClickLambda(activity)));

                View soundViewPause = ((LightBinding) activity.getBinding()).llSoundControl;
                KotlinIntrinsics.checkNotNullExpressionValue(soundViewPause, "binding.llSoundControl");
                soundViewPause.setVisibility(0);
                break;

            case 3:
                View soundViewHide = ((LightBinding) activity.getBinding()).llSoundControl;
                KotlinIntrinsics.checkNotNullExpressionValue(soundViewHide, "binding.llSoundControl");
                // 8 is View.GONE, which removes the sound controls once the player is released.
                soundViewHide.setVisibility(8);
                break;
        }
        return Unit.INSTANCE;
    }
}
