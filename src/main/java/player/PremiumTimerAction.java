package player;

import android.app.Activity;
import android.content.Intent;

import com.belreza.antistress.alti.ui.activities.subscription.SubscriptionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Confirm action of the premium-timer dialog (kind 3 from the night light, 4 from the player):
 * opens the subscription screen.
 */
public final class PremiumTimerAction extends Lambda implements Function0 {
    public final Activity activity;

    public PremiumTimerAction(int kind, Activity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        activity.startActivity(new Intent(activity, SubscriptionActivity.class));
        return Unit.INSTANCE;
    }
}
