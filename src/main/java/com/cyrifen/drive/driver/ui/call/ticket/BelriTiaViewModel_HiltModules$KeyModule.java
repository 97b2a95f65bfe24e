/*
 * Returns a constant true on every call and keeps no state.
 */
package com.cyrifen.drive.driver.ui.call.ticket;

public final class BelriTiaViewModel_HiltModules$KeyModule {
  private BelriTiaViewModel_HiltModules$KeyModule() {}

  public static boolean provide() {
    return true;
  }
}
