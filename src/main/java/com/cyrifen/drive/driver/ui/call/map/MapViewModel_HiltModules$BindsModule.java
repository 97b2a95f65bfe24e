/*
 * Declares a bodiless mapping that exposes CallMapViewModel as a ViewModel and cannot be
 * instantiated.
 */
package com.cyrifen.drive.driver.ui.call.map;

import androidx.lifecycle.ViewModel;

import app.map.CallMapViewModel;

public abstract class MapViewModel_HiltModules$BindsModule {
  private MapViewModel_HiltModules$BindsModule() {}

  public abstract ViewModel binds(CallMapViewModel vm);
}
