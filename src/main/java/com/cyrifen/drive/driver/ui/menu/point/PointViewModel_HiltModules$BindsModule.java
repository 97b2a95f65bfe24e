/*
 * Declares, through one abstract method, that a PointViewModel is offered as a ViewModel; the
 * private constructor prevents instantiation.
 */
package com.cyrifen.drive.driver.ui.menu.point;

import androidx.lifecycle.ViewModel;

import point.PointViewModel;

public abstract class PointViewModel_HiltModules$BindsModule {
  private PointViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(PointViewModel vm);
}
