package app.di;

/**
 * The ids are in ascending order, and reordering them shifts the index of each attribute.
 */
public abstract class AttrIds {
    // Attribute resource ids of a styleable.
    public static final int[] attrIds = new int[] { 
        2130969049,
        2130969080,
        2130969269,
        2130969935    };
}
