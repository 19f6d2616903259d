/*
 * Shared providers chosen by kind. Kind 0 returns the default coroutine dispatcher, kind 1 the
 * main dispatcher, and any other kind builds a new map from each CharDirectionality's integer
 * value to that constant.
 */
package app.core;

import intrinsics.KotlinIntrinsics;

import kotlin.jvm.functions.Function0;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Lambda;

import kotlin.text.CharDirectionality;

import kotlinx.coroutines.Dispatchers;

public final class DispatcherFactory extends Lambda implements Function0 {
    public static final DispatcherFactory defaultFactory = new DispatcherFactory(0);
    public static final DispatcherFactory mainFactory = new DispatcherFactory(1);
    public static final DispatcherFactory directionalityFactory = new DispatcherFactory(2);
    public final int kind;

    public DispatcherFactory(int i) {
        super(0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Dispatchers.getDefault();
            case 1:
                return Dispatchers.getMain();
            default:
                CharDirectionality[] values = CharDirectionality.values();
                int capacity = KotlinIntrinsics.mapCapacity(values.length);
                // The capacity comes from mapCapacity with a floor of 16, and a fresh map is built
                // on every invoke.
                Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (CharDirectionality enumCharDirectionality : values) {
                    // Entries go in in enum order, which LinkedHashMap keeps when iterated; if two
                    // constants shared a value, the later one would replace the earlier.
                    map.put(Integer.valueOf(enumCharDirectionality.getValue()), enumCharDirectionality);
                }
                return map;
        }
    }
}
