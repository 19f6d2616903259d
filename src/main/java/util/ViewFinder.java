/*
 * Static adapters that let Java code use Kotlin lazies and functions, AndroidX view lookup,
 * LiveData and coroutine contexts; each method is a single delegating call and none keeps state.
 */
package util;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

import lazy.LazyViewModelHolder;

/** View lookups, lazies and LiveData observation shared by the screens. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * The lazy runs initializer on first access, guarded as the given thread-safety mode sets.
     */
    public static LazyViewModelHolder lazy(LazyThreadSafetyMode mode, Function0 initializer) {
        return new LazyViewModelHolder(LazyKt.lazy(mode, initializer));
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Same lookup as findChildViewById under a second name.
     */
    public static <T extends View> T findView(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static void observe(LiveData liveData, LifecycleOwner owner, Function1 observer) {
        liveData.observe(owner, observer::invoke);
    }

    /**
     * A context holds one Job, so this one replaces any Job already in context.
     */
    public static CoroutineContext combine(CoroutineContext context, Job job) {
        return context.plus(job);
    }
}
