/*
 * Holds only a static provide method that always returns true, and it cannot be instantiated.
 */
package com.cyrifen.drive.driver.ui.menu.point;

public final class PointViewModel_HiltModules$KeyModule {
  private PointViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
