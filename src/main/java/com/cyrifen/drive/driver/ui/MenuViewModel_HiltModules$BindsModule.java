/*
 * Declares an abstract binding that exposes a MenuViewModel as an androidx ViewModel.
 */
package com.cyrifen.drive.driver.ui;

import androidx.lifecycle.ViewModel;

import home.MenuViewModel;

public abstract class MenuViewModel_HiltModules$BindsModule {
  private MenuViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(MenuViewModel vm);
}
