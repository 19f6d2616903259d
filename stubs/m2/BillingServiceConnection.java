// Plain stand-in for Google Play Billing's internal service connection (which no registry serves).
// It cannot talk to the store's billing service: if one ever connects, it lets it go and reports
// BILLING_UNAVAILABLE, so the app stays unpaid. Its listener is the app's SubscriptionChecker,
// the one class the shrinker left behind the library's BillingClientStateListener.
package m2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.billing.SubscriptionChecker;

import com.google.android.gms.internal.play_billing.o;

import wa.ErrorFactory;

public final class BillingServiceConnection implements ServiceConnection {
    public final BillingClientImpl client;
    public final SubscriptionChecker listener;

    public BillingServiceConnection(BillingClientImpl client, SubscriptionChecker listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        o.f("BillingClient", "Billing service unavailable on device.");
        this.client.a = 0;
        this.client.e.unbindService(this);
        this.client.f.D(ErrorFactory.failureEvent(42, 6, BillingResults.BILLING_UNAVAILABLE));
        this.listener.onSetupFinished(BillingResults.BILLING_UNAVAILABLE);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        this.client.a = 0;
    }
}
