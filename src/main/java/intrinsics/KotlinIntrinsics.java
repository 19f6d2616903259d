/*
 * Gathers static forwards to the Kotlin runtime: null checks and equality from
 * kotlin.jvm.internal.Intrinsics, coroutine launch and cancel, and a map-capacity helper from
 * MapsKt. Several checks exist under more than one name: two names reach checkNotNull, three reach
 * checkNotNullParameter, five reach checkNotNullExpressionValue and three reach
 * throwUninitializedPropertyAccessException. The class keeps no state, and each method makes
 * exactly one delegating call.
 */
package intrinsics;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** The Kotlin runtime checks and coroutine helpers that the compiled code calls, under one name. */
public final class KotlinIntrinsics {
    /**
     * The private constructor stops instances from being made; only the static methods are used.
     */
    private KotlinIntrinsics() {
    }

    /**
     * Throws NullPointerException when value is null and does nothing otherwise.
     */
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /**
     * The name goes into the exception message; SubscriptionViewModel, for example, passes "db"
     * for its constructor argument.
     */
    public static void checkNotNullParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void requireParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * The expression string identifies the call whose result was null, and it appears in the
     * exception message.
     */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkValueNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Null-safe equality: true when both arguments are null, false when only one is, and otherwise
     * the result of first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Always throws; it is what a read of a lateinit property before its first assignment reaches.
     */
    public static void throwUninitializedPropertyAccessException(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitializedProperty(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /** scope.launch { block } with the default context and start; the two middle arguments are unused. */
    public static Job launch(CoroutineScope scope, Object unused, Function2 block, int mask) {
        // The Job is returned at once. EmptyCoroutineContext adds nothing to the scope's own
        // context, and DEFAULT schedules the block to run right away.
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    public static void cancelJob(Job job) {
        // A null cause cancels with the default CancellationException.
        job.cancel(null);
    }

    public static int mapCapacity(int expectedSize) {
        // Returns a HashMap initial capacity large enough for expectedSize entries at the default
        // load factor, for example 6 gives 6 / 0.75 + 1 = 9.
        return MapsKt.mapCapacity(expectedSize);
    }
}
