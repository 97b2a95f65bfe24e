/*
 * Holds only a static provide method that always returns true, and it cannot be instantiated.
 */
package com.cyrifen.drive.driver.ui.menu.point.history;

public final class PointHistoryViewModel_HiltModules$KeyModule {
  private PointHistoryViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
