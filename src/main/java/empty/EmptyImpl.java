/*
 * Implements mj.a_2 with no state and only a no-argument constructor.
 */
package empty;

public final class EmptyImpl implements mj.a_2 {

    public EmptyImpl() {
    }
}
