/*
 * One-argument click callback that ignores the clicked view and asks the given LightActivity to
 * send the play media action; it always returns Unit.
 */
package app.nightlight;

import android.view.View;

import com.belreza.antistress.alti.ui.activities.nightLight.LightActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class PlayClickLambda extends Lambda implements Function1 {

    public final LightActivity activity;

    public PlayClickLambda(LightActivity activity) {
        // super(1) records the arity of this function as one argument.
        super(1);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        LightActivity.sendMediaAction(activity, "media.action.play");
        return Unit.INSTANCE;
    }
}
