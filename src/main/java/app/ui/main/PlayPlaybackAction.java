/*
 * Click callback bound to a MainActivity that ignores the clicked view and sends the
 * "media.action.play" action through the activity, returning Unit.
 */
package app.ui.main;

import android.view.View;

import com.belreza.antistress.alti.ui.activities.main.MainActivity;

import companion.CompanionHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class PlayPlaybackAction extends Lambda implements Function1 {
    public final MainActivity activity;

    public PlayPlaybackAction(MainActivity mainActivity) {
        super(1);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        CompanionHolder companion =
                MainActivity.Companion;
        // Resuming needs no sound, value or title, so all three are null.
        this.activity.sendMediaAction("media.action.play", null, null, null);
        return Unit.INSTANCE;
    }
}
