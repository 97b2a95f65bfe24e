/*
 * Zero-argument function that returns a new SupertypeHolder(3) on each call; its shared instance
 * is constructed with arity 0.
 */
package app.functions;

import app.fn.Function0;
import app.internal.Lambda;

public final class ObjectFactory extends Lambda implements Function0 {
    public static final ObjectFactory instance = new ObjectFactory(0);

    @Override
    public final Object invoke() {
        return new SupertypeHolder(3);
    }

    public ObjectFactory(int i) {
        super(i);
    }
}
