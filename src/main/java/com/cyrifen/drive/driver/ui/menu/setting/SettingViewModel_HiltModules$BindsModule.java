/*
 * Declares, with no body, a method that takes a SettingViewModel and returns a ViewModel; the
 * class cannot be instantiated.
 */
package com.cyrifen.drive.driver.ui.menu.setting;

import androidx.lifecycle.ViewModel;

import app.settings.ui.SettingViewModel;

public abstract class SettingViewModel_HiltModules$BindsModule {
  private SettingViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(SettingViewModel vm);
}
