/*
 * Abstract base that holds a single immutable float size value.
 */
package app.ui.size;

public abstract class Dimension {
    public final float value;

    public Dimension(float value) {
        this.value = value;
    }
}
