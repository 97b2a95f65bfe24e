/*
 * Holds only a static provide method that always returns true, and it cannot be instantiated.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.point;

public final class PointAccountAuthenticationViewModel_HiltModules$KeyModule {
  private PointAccountAuthenticationViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
