/*
 * provide always returns true. The private constructor blocks instantiation.
 */
package com.cyrifen.drive.driver.ui.webview;

public final class WebViewModel_HiltModules$KeyModule {
  private WebViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
