package com.belreza.antistress.alti.utils.extentions;

import android.view.View;

import functions.Consumer;

/**
 * Passes every click to the function, without the 300 ms gate of ThrottledClickListener.
 */
public final class FunctionClickListener implements View.OnClickListener {
    public final Consumer action;

    public FunctionClickListener(Consumer action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        action.invoke(v);
    }
}
