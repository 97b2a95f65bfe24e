/*
 * provide() returns the constant true, and no instance can be created outside the class.
 */
package com.cyrifen.drive.driver.ui.widget.recommendcallsetting;

public final class RecommendCallSettingViewModel_HiltModules$KeyModule {
  private RecommendCallSettingViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
