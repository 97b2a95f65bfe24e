/*
 * provide returns true on every call. The private constructor blocks instantiation.
 */
package com.cyrifen.drive.driver.ui.registration.status.reject;

public final class SolveVoViewModel_HiltModules$KeyModule {
  private SolveVoViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
