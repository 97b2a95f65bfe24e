/*
 * Returns a constant true on every call and keeps no state.
 */
package com.cyrifen.drive.driver.ui.call.map;

public final class MapViewModel_HiltModules$KeyModule {
  private MapViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
