/*
 * Maps Size ordinals to switch labels in the same way: SMALL to 1, MEDIUM to 2, LARGE to 3, and
 * unmapped ordinals to 0.
 */
package app.fare;

import app.model.Size;

public abstract class SmallMediumLargeSizeMap2 {
   public static final int[] $EnumSwitchMapping$0;

   static {
      // The array is sized by Size.values().length, so every ordinal has a slot, and a missing
      // constant is caught below instead of aborting setup.
      int[] var0 = new int[Size.values().length];
      try {
         var0[Size.SMALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         var0[Size.MEDIUM.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         var0[Size.LARGE.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = var0;
   }
}
