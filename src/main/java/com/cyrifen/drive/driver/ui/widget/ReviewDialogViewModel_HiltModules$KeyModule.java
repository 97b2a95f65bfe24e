/*
 * provide() always returns true, and the private constructor blocks instances.
 */
package com.cyrifen.drive.driver.ui.widget;

public final class ReviewDialogViewModel_HiltModules$KeyModule {
  private ReviewDialogViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
