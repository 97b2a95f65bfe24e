/*
 * Holds one static method, provide, which always returns true and takes no input.
 */
package com.cyrifen.drive.driver.ui.menu.point.waiting;

public final class MisaZoViewModel_HiltModules$KeyModule {
  private MisaZoViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
