/*
 * Declares an abstract binding that exposes a HomeViewModel as an androidx ViewModel.
 */
package com.cyrifen.drive.driver.ui;

import androidx.lifecycle.ViewModel;

import app.base.HomeViewModel;

public abstract class HomeViewModel_HiltModules$BindsModule {
  private HomeViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(HomeViewModel vm);
}
