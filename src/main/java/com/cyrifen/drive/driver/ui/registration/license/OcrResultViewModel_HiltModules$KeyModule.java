/*
 * provide returns true on every call. The private constructor blocks instantiation.
 */
package com.cyrifen.drive.driver.ui.registration.license;

public final class OcrResultViewModel_HiltModules$KeyModule {
  private OcrResultViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
