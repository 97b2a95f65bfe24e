/*
 * Declares a single getId accessor that returns a string identifier for keyed implementers.
 */
package actionevent;

public interface Keyed {
    String getId();
}
