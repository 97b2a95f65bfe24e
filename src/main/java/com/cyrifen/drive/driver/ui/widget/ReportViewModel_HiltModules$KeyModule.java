/*
 * provide() returns true on every call, and the class cannot be instantiated.
 */
package com.cyrifen.drive.driver.ui.widget;

public final class ReportViewModel_HiltModules$KeyModule {
  private ReportViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
