package com.belreza.antistress.alti.utils.extentions;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Passes every click to the function, without the 300 ms gate of ThrottledClickListener.
 */
public final class FunctionClickListener implements View.OnClickListener {
    public final Function1 action;

    public FunctionClickListener(Function1 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        action.invoke(v);
    }
}
