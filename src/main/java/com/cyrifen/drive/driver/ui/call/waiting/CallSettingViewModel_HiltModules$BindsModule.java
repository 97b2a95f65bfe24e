/*
 * Declares a bodiless mapping that exposes DriverViewModel as a ViewModel; the private constructor
 * blocks instantiation.
 */
package com.cyrifen.drive.driver.ui.call.waiting;

import androidx.lifecycle.ViewModel;

import app.call.waiting.DriverViewModel;

public abstract class CallSettingViewModel_HiltModules$BindsModule {
  private CallSettingViewModel_HiltModules$BindsModule() {}

  public abstract ViewModel binds(DriverViewModel vm);
}
