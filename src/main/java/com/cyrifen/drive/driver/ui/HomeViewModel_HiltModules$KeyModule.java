/*
 * Holds only a static provide method that always returns true.
 */
package com.cyrifen.drive.driver.ui;

public final class HomeViewModel_HiltModules$KeyModule {
  private HomeViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
