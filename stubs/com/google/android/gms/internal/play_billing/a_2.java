// Plain stand-in for the empty purchase list Google Play Billing (which no registry serves) hands
// to purchase queries that fail.
package com.google.android.gms.internal.play_billing;

public final class a_2 {
    public static final i2_2 v = i2_2.s;

    private a_2() {
    }
}
