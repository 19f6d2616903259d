package functions;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function. Implementers override one of invoke, accept or c; the others reach it
 * through the defaults.
 */
public interface Consumer extends Function1<Object, Object> {
    @Override
    default Object invoke(Object value) {
        return accept(value);
    }

    default Object accept(Object value) {
        return c(value);
    }

    default Object c(Object value) {
        return invoke(value);
    }
}
