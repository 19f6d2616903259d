// Plain stand-in for three internals of Google Play Billing (which no registry serves) that the
// app's inlined library code reaches under this one name: the ProductDetailsParams builder (s the
// details, t the offer token), the broadcast manager (s the context, t the PurchasesReceiver) and
// the usage logger (D failures, E successes), which keeps nothing.
package com.google.android.gms.internal.measurement;

import com.google.android.gms.internal.play_billing.l1_2;

public final class k3_2 {
    public Object s;
    public Object t;

    public k3_2(Object s) {
        this.s = s;
    }

    public final void D(l1_2 event) {
    }

    public final void E(l1_2 event) {
    }
}
