/*
 * Returns a constant true on every call and keeps no state.
 */
package com.cyrifen.drive.driver.ui.call.moving;

public final class MovingViewModel_HiltModules$KeyModule {
  private MovingViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
