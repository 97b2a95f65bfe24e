/*
 * provide returns true on every call. The private constructor blocks instantiation.
 */
package com.cyrifen.drive.driver.ui.webview;

public final class CheckListWebViewModel_HiltModules$KeyModule {
  private CheckListWebViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
