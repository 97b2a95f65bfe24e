/*
 * Holds only a static provide method that always returns true.
 */
package com.cyrifen.drive.driver.ui.call;

public final class CallStatusViewModel_HiltModules$KeyModule {
  private CallStatusViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
