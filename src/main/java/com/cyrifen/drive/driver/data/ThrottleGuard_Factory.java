/*
 * A factory that hands out ThrottledMutexRunner objects. The factory itself is one shared
 * holder-based instance, while each get builds a new runner.
 */
package com.cyrifen.drive.driver.data;

import dagger.internal.Factory;

public final class ThrottleGuard_Factory implements Factory {
  @Override
  public ThrottledMutexRunner get() {
    return newInstance();
  }

  public static ThrottleGuard_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ThrottledMutexRunner newInstance() {
    return new ThrottledMutexRunner();
  }

  /**
   * The nested holder puts off creating INSTANCE until create first touches it.
   */
  public static final class InstanceHolder {
    static final ThrottleGuard_Factory INSTANCE = new ThrottleGuard_Factory();

    private InstanceHolder() {}
  }
}
