/*
 * Reordering the constants changes what the dialog shows, because the dialog reads ordinals.
 */
package app.calls;

/**
 * How many buttons a ConfirmDialog shows: ONE only the positive button, TWO the positive and the
 * negative one. The dialog reads the ordinal.
 */
public enum ButtonCount {
    ONE,
    TWO
}
