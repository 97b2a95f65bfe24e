/*
 * Holder that cannot be instantiated, whose static provide needs no arguments and always returns
 * true.
 */
package com.cyrifen.drive.driver.ui.menu.drive;

public final class DriveHistoryViewModel_HiltModules$KeyModule {
  private DriveHistoryViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
