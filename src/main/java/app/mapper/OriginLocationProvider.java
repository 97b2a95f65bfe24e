/*
 * Keeps a single AddressMapper built on the first getLocationInfoMapper call and hands back that
 * same instance afterwards.
 */
package app.mapper;


import kotlin.Lazy;


public final class OriginLocationProvider {
   public static final int $stable = 8;
   private final Lazy locationInfoMapper$delegate = kotlin.LazyKt.lazy(AddressMapper::new);

   public final AddressMapper getLocationInfoMapper() {
      return (AddressMapper)this.locationInfoMapper$delegate.getValue();
   }
}
