// Plain stand-in for Google Play Billing's usage-log event (which no registry serves).
package com.google.android.gms.internal.play_billing;

public final class l1_2 {
    public final int reason;
    public final int operation;
    public final int responseCode;

    public l1_2(int reason, int operation, int responseCode) {
        this.reason = reason;
        this.operation = operation;
        this.responseCode = responseCode;
    }
}
