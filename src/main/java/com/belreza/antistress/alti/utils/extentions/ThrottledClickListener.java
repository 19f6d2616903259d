/*
 * Wraps a click callback so that taps closer together than 300 ms run it once; each instance keeps
 * its own timestamp, so views throttle independently.
 */
package com.belreza.antistress.alti.utils.extentions;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ThrottledClickListener implements View.OnClickListener {
    public final Function1 action;
    /**
     * Starts at 0, so the first click always passes. Example: clicks at 1000, 1200 and 1300 ms run
     * the action at 1000 and 1300, because 300 meets the >= check.
     */
    public long lastClickTime;

    public ThrottledClickListener(Function1 action) {
        this.action = action;
    }

    // Ignores clicks that arrive within 300 ms of the last accepted one
    @Override
    public final void onClick(View v) {
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastClickTime >= 300) {
            // Only accepted clicks move the timestamp, so taps every 200 ms still run the action
            // every 400 ms.
            lastClickTime = currentTimeMillis;
            action.invoke(v);
        }
    }
}
