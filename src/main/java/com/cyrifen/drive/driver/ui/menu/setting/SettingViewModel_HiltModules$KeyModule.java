/*
 * Offers one static method, provide, whose result is always true.
 */
package com.cyrifen.drive.driver.ui.menu.setting;

public final class SettingViewModel_HiltModules$KeyModule {
  private SettingViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
