package callback;

import kotlin.jvm.functions.Function2;

/** A two-argument callback. */
public interface PairCallback extends Function2<Object, Object, Object> {
}
