/*
 * Declares an empty final class with only a zero-valued static constant.
 */
package app.mapper;

public final class StabilityMarker {
   public static final int $stable = 0;
}
