/*
 * provide returns true on every call. The private constructor blocks instantiation.
 */
package com.cyrifen.drive.driver.ui.registration.status;

public final class RegisterResultViewModel_HiltModules$KeyModule {
  private RegisterResultViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
