package com.google.android.gms.internal.measurement;

import android.view.View;

import com.belreza.antistress.alti.utils.extentions.ThrottledClickListener;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

/** Collection helpers and the app's view extensions, under the name the shrinker gave them. */
public final class l3_2 {
    private l3_2() {
    }

    @SafeVarargs
    public static <T> ArrayList<T> a(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    public static <T> List<T> B(T element) {
        return CollectionsKt.listOf(element);
    }

    public static void L() {
        CollectionsKt.throwIndexOverflow();
    }

    public static void M(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Sets a click listener that ignores repeated taps. */
    public static void E(View view, Function1 action) {
        view.setOnClickListener(new ThrottledClickListener(action));
    }

    public static void y(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void N(View view) {
        view.setVisibility(View.VISIBLE);
    }
}
