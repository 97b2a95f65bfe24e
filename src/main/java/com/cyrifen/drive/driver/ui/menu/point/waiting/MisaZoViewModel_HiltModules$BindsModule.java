/*
 * Declares, with no body, a method that takes a ConfigLoader and returns a ViewModel; the abstract
 * class with its private constructor can never be instantiated.
 */
package com.cyrifen.drive.driver.ui.menu.point.waiting;

import androidx.lifecycle.ViewModel;

import misazo.ConfigLoader;

public abstract class MisaZoViewModel_HiltModules$BindsModule {
  private MisaZoViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(ConfigLoader vm);
}
