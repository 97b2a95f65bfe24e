/*
 * Loads a class by its fully qualified name and either returns it, or null when it cannot be
 * loaded, or builds an instance of it through reflection. Callers therefore compile without any
 * reference to the class itself.
 */
package app.di;

import java.lang.reflect.Constructor;

/**
 * The view models of SwitchingProvider2 whose files are not in the build yet, reached by class name
 * so that the other cases work meanwhile. When one joins the build, its case goes back to calling
 * the constructor and ApplicationComponent's map to the class literal.
 */
final class ViewModelsByName {
    private ViewModelsByName() {
    }

    /** The class, or null while it is not in the build: no screen can ask for it then. */
    static Class<?> type(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException absent) {
            return null;
        }
    }

    /** A new instance through the public constructor taking as many arguments as given. */
    static Object create(String name, Object... args) {
        try {
            for (Constructor<?> constructor : Class.forName(name).getConstructors()) {
                // Only the parameter count is matched. Among public constructors of equal arity,
                // the first one getConstructors returns wins. Arguments of the wrong type make
                // newInstance throw IllegalArgumentException, which passes through uncaught.
                if (constructor.getParameterCount() == args.length) {
                    return constructor.newInstance(args);
                }
            }
            throw new IllegalStateException(name + " has no constructor of " + args.length + " arguments");
        } catch (ReflectiveOperationException e) {
            // A missing class, an abstract class, an inaccessible constructor or a constructor
            // that throws all end here, with the cause kept.
            throw new IllegalStateException(name + " could not be built", e);
        }
    }
}
