/*
 * When the class initialises, it checks once whether java.lang.ClassValue can be loaded, turns any
 * throwable from loading into a Failure value, and maps the outcome to true or false;
 * INITIAL_VALUE is set to 0.
 */
package app.reflect;

import com.google.android.gms.internal.measurement.d5_2;

import core.Failure;

public abstract class ClassValueSupport {
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
        // Probes whether java.lang.ClassValue can be loaded on this runtime
        Object result;
        try {
            result = Class.forName("java.lang.ClassValue");
        } catch (Throwable e) {
            result = d5_2.k(e);
        }
        if (!(result instanceof Failure)) {
            Class classValueClass = (Class) result;
            result = Boolean.TRUE;
        }
        Boolean fallback = Boolean.FALSE;
        // A Failure result maps to FALSE, so a class that cannot be loaded gives false rather than
        // an exception.
        Boolean available = (Boolean) (result instanceof Failure ? fallback : result);
    }
}
