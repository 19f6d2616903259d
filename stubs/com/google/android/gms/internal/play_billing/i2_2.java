// Plain stand-in for the immutable list shaded into Google Play Billing (which no registry
// serves), under the name the app's inlined library code uses: s is the empty list, r copies.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;

public abstract class i2_2 extends AbstractList {
    public static final g2_2 s = new g2_2(new Object[0]);

    public static i2_2 r(Collection items) {
        Object[] copy = items.toArray();
        return copy.length == 0 ? s : new g2_2(copy);
    }
}
