// Plain stand-in for Google Play Billing's internal purchases-updated receiver (which no registry
// serves). It takes no purchase from a broadcast: only a test's own call stores one.
package m2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.internal.measurement.k3_2;

public final class PurchasesReceiver extends BroadcastReceiver {
    /** The broadcast manager that holds this receiver (its t). */
    public final k3_2 owner;
    public boolean registered;

    public PurchasesReceiver(k3_2 owner) {
        this.owner = owner;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
