/*
 * Creates one shared holder and one empty provider implementation, once, when the class
 * initializes.
 */
package app.core.defaults;

public final class DefaultsHolder {
   public static final DefaultsHolder instance;
   public static final DefaultDefaultsImpl emptyImpl;

   static {
      DefaultsHolder holder = new DefaultsHolder();
      instance = holder;
      emptyImpl = new DefaultDefaultsImpl();
   }
}
