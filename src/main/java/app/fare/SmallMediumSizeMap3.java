/*
 * Builds an ordinal lookup where SMALL is 1, MEDIUM is 2 and all remaining Size constants are 0.
 */
package app.fare;

import app.model.Size;

public abstract class SmallMediumSizeMap3 {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] var0 = new int[Size.values().length];
      // Each lookup sits in its own try, so a missing SMALL does not stop MEDIUM from being
      // mapped.
      try {
         var0[Size.SMALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         var0[Size.MEDIUM.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = var0;
   }
}
