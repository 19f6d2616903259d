package companion;

import android.content.Context;
import android.content.Intent;

import com.belreza.antistress.alti.ui.activities.boarding.BoardingActivity;
import com.belreza.antistress.alti.ui.activities.main.MainActivity;
import com.belreza.antistress.alti.ui.activities.player.PlayerActivity;
import com.belreza.antistress.alti.ui.activities.subscription.SubscriptionActivity;

/**
 * The activities' companion objects, merged into one class. The kind picks the activity that
 * newIntent opens: 10 BoardingActivity, 12 MainActivity (DictaphoneActivity's companion also has
 * 12 and never opens anything), 13 PlayerActivity, 14 SubscriptionActivity. The second
 * constructor argument is unused.
 */
public final class CompanionHolder {
    public final int kind;

    public CompanionHolder(int kind, int marker) {
        this.kind = kind;
    }

    public final Intent newIntent(Context context) {
        switch (this.kind) {
            case 10:
                return new Intent(context, BoardingActivity.class);
            case 13:
                return new Intent(context, PlayerActivity.class);
            case 14:
                return new Intent(context, SubscriptionActivity.class);
            default:
                return new Intent(context, MainActivity.class);
        }
    }
}
