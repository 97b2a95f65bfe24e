/*
 * Defines one static method, provide, which returns true on every call.
 */
package com.cyrifen.drive.driver.ui.registration;

public final class RegisterPhotoViewModel_HiltModules$KeyModule {
  private RegisterPhotoViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
