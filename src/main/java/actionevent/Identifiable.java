/*
 * Declares a single getId accessor that returns an implementer's identifier as a string.
 */
package actionevent;

public interface Identifiable {
    String getId();
}
