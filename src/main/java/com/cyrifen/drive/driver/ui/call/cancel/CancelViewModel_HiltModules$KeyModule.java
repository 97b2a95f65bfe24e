/*
 * Holds only a static provide method that always returns true.
 */
package com.cyrifen.drive.driver.ui.call.cancel;

public final class CancelViewModel_HiltModules$KeyModule {
  private CancelViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
