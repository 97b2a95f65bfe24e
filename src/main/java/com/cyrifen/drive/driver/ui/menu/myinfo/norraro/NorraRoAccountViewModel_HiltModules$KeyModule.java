/*
 * Holds only a static provide method that always returns true, and it cannot be instantiated.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.norraro;

public final class NorraRoAccountViewModel_HiltModules$KeyModule {
  private NorraRoAccountViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
