// Plain stand-in for the array-backed immutable list shaded into Google Play Billing (which no
// registry serves); the class of i2_2's empty list.
package com.google.android.gms.internal.play_billing;

public final class g2_2 extends i2_2 {
    private final Object[] items;

    g2_2(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return this.items[index];
    }

    @Override
    public int size() {
        return this.items.length;
    }
}
