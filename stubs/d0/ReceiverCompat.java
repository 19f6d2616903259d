// Plain stand-in for the receiver registration Google Play Billing (which no registry serves)
// does from Android 13 on. The purchases broadcast comes from the store app, so the receiver is
// registered as exported.
package d0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
