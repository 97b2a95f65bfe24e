/*
 * Returns a constant true on every call and keeps no state.
 */
package com.cyrifen.drive.driver.ui.call.waiting;

public final class WaitingViewModel_HiltModules$KeyModule {
  private WaitingViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
