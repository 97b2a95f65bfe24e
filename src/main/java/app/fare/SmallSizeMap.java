/*
 * Maps only SMALL's ordinal to 1; every other Size ordinal stays 0, so a switch sees just one
 * labelled case.
 */
package app.fare;

import app.model.Size;

public abstract class SmallSizeMap {
   public static final int[] $EnumSwitchMapping$0;

   static {
      int[] var0 = new int[Size.values().length];
      try {
         var0[Size.SMALL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      $EnumSwitchMapping$0 = var0;
   }
}
