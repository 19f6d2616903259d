package reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.google.gson.internal.UnsafeAllocator;

// Creates instances by invoking a static method with the class and a fixed int argument.
public final class StaticIntMethodInvoker extends UnsafeAllocator {
    public final Method method;
    public final int argument;

    /**
     * The null receiver requires method to be static. argument is boxed to Integer and passed
     * after type, matching a (Class, int) signature.
     */
    @Override
    public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        Object[] parameters = new Object[]{type, this.argument};
        Object result = this.method.invoke((Object)null, parameters);
        return result;
    }

    public StaticIntMethodInvoker(int argument, Method method) {
        super();
        this.method = method;
        this.argument = argument;
    }
}
