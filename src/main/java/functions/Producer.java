package functions;

import kotlin.jvm.functions.Function0;

/**
 * A function without arguments. Implementers override one of invoke, produce or b; the others
 * reach it through the defaults.
 */
public interface Producer extends Function0<Object> {
    @Override
    default Object invoke() {
        return produce();
    }

    default Object produce() {
        return b();
    }

    default Object b() {
        return invoke();
    }
}
