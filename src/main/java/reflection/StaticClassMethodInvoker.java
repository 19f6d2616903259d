/*
 * Implements Gson's UnsafeAllocator through a reflected static method, passing the requested class
 * and Object.class on each newInstance call.
 */
package reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.google.gson.internal.UnsafeAllocator;

// Creates instances by invoking a static method with the class and Object.class.
public final class StaticClassMethodInvoker extends UnsafeAllocator {
    public final Method method;

    @Override
    public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        Object[] parameters = new Object[]{type, Object.class};
        // A null receiver is how Method.invoke calls a static method, and the result is returned
        // without a cast or check.
        Object result = this.method.invoke((Object)null, parameters);
        return result;
    }

    public StaticClassMethodInvoker(Method method) {
        super();
        this.method = method;
    }
}
