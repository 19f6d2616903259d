package com.belreza.antistress.alti.utils.extentions;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** The app's view extensions. */
public final class ExtentionsKt {
    private ExtentionsKt() {
    }

    /** Sets a click listener that ignores repeated taps. */
    public static void setThrottledClickListener(View view, Function1 action) {
        view.setOnClickListener(new ThrottledClickListener(action));
    }

    public static void invisible(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void visible(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
