/*
 * Both Method fields are set once, in the static initializer, by scanning Throwable's public
 * methods in array order. The first scan keeps the first addSuppressed whose only parameter is
 * Throwable, and the second keeps the first getSuppressed of any signature. A field stays null
 * when no method matches, so callers must check it before invoking.
 */
package reflect.suppression;

import java.lang.reflect.Method;

import xi.l_2;

/**
 * Looks up Throwable.addSuppressed(Throwable) and Throwable.getSuppressed() reflectively.
 */
public abstract class ThrowableSuppression {

    public static final Method addSuppressedMethod;
    public static final Method getSuppressedMethod;

    static {
        Method addSuppressed = null;
        Method[] methods = Throwable.class.getMethods();
        l_2.b(methods);
        int length = methods.length;
        int index = 0;
        while (true) {
            if (index >= length) {
                // Reached only when the scan ends without a match.
                addSuppressed = null;
                break;
            }
            Method candidate = methods[index];
            if (l_2.a(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                l_2.d("getParameterTypes(...)", parameterTypes);
                // A method with zero or two parameters compares null with Throwable.class and is
                // skipped.
                if (l_2.a((parameterTypes.length == 1 ? parameterTypes[0] : null), Throwable.class)) {
                    addSuppressed = candidate;
                    break;
                }
            }
            index++;
        }
        addSuppressedMethod = addSuppressed;
        // The second scan reuses methods and length and restarts at index 0.
        int getterIndex = 0;
        Method getSuppressed = null;
        while (true) {
            if (getterIndex >= length) {
                break;
            }
            Method candidate = methods[getterIndex];
            if (l_2.a(candidate.getName(), "getSuppressed")) {
                getSuppressed = candidate;
                break;
            }
            getterIndex++;
        }
        getSuppressedMethod = getSuppressed;
    }
}
