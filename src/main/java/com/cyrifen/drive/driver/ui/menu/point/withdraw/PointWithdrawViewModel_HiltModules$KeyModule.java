/*
 * Exposes a single static method, provide, which returns true on every call.
 */
package com.cyrifen.drive.driver.ui.menu.point.withdraw;

public final class PointWithdrawViewModel_HiltModules$KeyModule {
  private PointWithdrawViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
