/*
 * Holds only a static provide method that always returns true.
 */
package com.cyrifen.drive.driver.ui;

public final class MenuViewModel_HiltModules$KeyModule {
  private MenuViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
