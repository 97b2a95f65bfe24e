/*
 * Holds only a static provide method that always returns true, and it cannot be instantiated.
 */
package com.cyrifen.drive.driver.ui.menu.point.complete;

public final class PointCompleteViewModel_HiltModules$KeyModule {
  private PointCompleteViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
