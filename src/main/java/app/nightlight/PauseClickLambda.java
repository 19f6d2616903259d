package app.nightlight;

import android.view.View;

import com.belreza.antistress.alti.ui.activities.nightLight.LightActivity;

import common.UnitValue;

import functions.Consumer;

import lambdas.LambdaBase;

/**
 * Click callback that passes "media.action.pause" to LightActivity.sendMediaAction. It is set on
 * ivStop while playing.
 */
public final class PauseClickLambda extends LambdaBase implements Consumer {

    public final LightActivity activity;

    public PauseClickLambda(LightActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object accept(Object obj) {
        View it = (View) obj;
        LightActivity.sendMediaAction(activity, "media.action.pause");
        return UnitValue.INSTANCE;
    }
}
