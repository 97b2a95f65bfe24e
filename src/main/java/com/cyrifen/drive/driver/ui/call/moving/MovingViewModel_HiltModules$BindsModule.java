/*
 * Declares a bodiless mapping that exposes DriverCallViewModel as a ViewModel; the private
 * constructor blocks instantiation.
 */
package com.cyrifen.drive.driver.ui.call.moving;

import androidx.lifecycle.ViewModel;

import app.driver.moving.DriverCallViewModel;

public abstract class MovingViewModel_HiltModules$BindsModule {
  private MovingViewModel_HiltModules$BindsModule() {}

  public abstract ViewModel binds(DriverCallViewModel vm);
}
