/*
 * Finds, once when the class loads, the public Throwable method named addSuppressed that takes
 * exactly one Throwable, and keeps it in addSuppressedMethod for reflective calls. The scan stops
 * at the first match, and the field stays null if no such method exists.
 */
package app.util.compat;

import java.lang.reflect.Method;

import intrinsics.KotlinIntrinsics;

public abstract class AddSuppressedLookup {
    public static final Method addSuppressedMethod;

    static {
        Method[] throwableMethods = Throwable.class.getMethods();
        int length = throwableMethods.length;
        Method found = null;
        for (int i = 0; i < length; ++i) {
            Method candidate = throwableMethods[i];
            boolean matches;
            if (KotlinIntrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                Class<?>[] parameterTypes = candidate.getParameterTypes();
                Object singleType = null;
                // A method with any other parameter count gets a null type, so it cannot match.
                if (parameterTypes.length == 1) {
                    singleType = parameterTypes[0];
                }

                matches = KotlinIntrinsics.areEqual(singleType, Throwable.class);
            } else {
                matches = false;
            }

            if (matches) {
                found = candidate;
                break;
            }
        }

        addSuppressedMethod = found;

        // getSuppressed is searched for as well, but the result is not kept
        int count = throwableMethods.length;
        for (int i = 0; i < count && !KotlinIntrinsics.areEqual(throwableMethods[i].getName(), "getSuppressed"); i++) {
        }
    }

}
