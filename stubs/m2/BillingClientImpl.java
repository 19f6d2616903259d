// Plain stand-in for part of Google Play Billing's internals (the client behind BillingClient),
// which no registry serves, under the name and fields the app's inlined library code uses. It
// holds no billing: it never reaches the connected state, so BillingManager's own startConnection
// path finds no Play Store billing service (as under Robolectric) and reports BILLING_UNAVAILABLE.
package m2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.gms.internal.play_billing.o;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import wa.ErrorFactory;

public final class BillingClientImpl {
    /** Connection state: 0 disconnected, 1 connecting, 2 connected (never reached here), 3 closed. */
    public int a;
    /** Library version sent with the bind intent and the buy request. */
    public final String b;
    /** Handler on the main looper. */
    public final Handler c;
    /** Broadcast manager: s is the context, t the PurchasesReceiver. */
    public final k3_2 d;
    public final Context e;
    /** Usage logger; it keeps nothing. */
    public final k3_2 f;
    public final PurchasesUpdatedListener g;
    public BillingServiceConnection h;
    /** Features the connected service would report; all false, as no service connects. */
    public boolean i;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o_2;
    public boolean p;
    public boolean s;
    private ExecutorService executor;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.b = "6.0.1";
        this.c = new Handler(Looper.getMainLooper());
        this.e = context.getApplicationContext();
        this.g = listener;
        this.d = new k3_2(this.e);
        this.d.t = new PurchasesReceiver(this.d);
        this.f = new k3_2((Object) null);
    }

    public final boolean isReady() {
        return this.a == 2;
    }

    /** Handler for results: the calling thread's looper, or the main one. */
    public final Handler c() {
        Looper looper = Looper.myLooper();
        return looper == null ? this.c : new Handler(looper);
    }

    /** Result for a task that could not be scheduled. */
    public final BillingResult d() {
        return this.a == 0 || this.a == 3 ? BillingResults.SERVICE_DISCONNECTED : BillingResults.ERROR;
    }

    /**
     * Runs task in the background; if it is not done after nearly timeoutMillis it is cancelled and
     * onTimeout runs on handler. Returns null when the task cannot be scheduled.
     */
    public final Future f(Callable task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        try {
            if (this.executor == null) {
                this.executor = Executors.newCachedThreadPool();
            }
            Future future = this.executor.submit(task);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    o.f("BillingClient", "Async task is taking too long, cancel it!");
                    if (onTimeout != null) {
                        onTimeout.run();
                    }
                }
            }, (long) (timeoutMillis * 0.95d));
            return future;
        } catch (Exception e) {
            o.g("BillingClient", "Async task throws exception!", e);
            return null;
        }
    }

    /** The client is never ready, so this is the library's not-ready answer: no products. */
    public final void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        BillingResult result = BillingResults.SERVICE_DISCONNECTED;
        this.f.D(ErrorFactory.failureEvent(2, 7, result));
        listener.onProductDetailsResponse(result, new ArrayList());
    }
}
