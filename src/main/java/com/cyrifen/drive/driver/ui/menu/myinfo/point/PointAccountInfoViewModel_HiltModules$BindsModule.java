/*
 * Declares, through one abstract method, that a PointAccountInfoViewModel is offered as a
 * ViewModel; the private constructor prevents instantiation.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.point;

import androidx.lifecycle.ViewModel;

import app.dispatch.PointAccountInfoViewModel;

public abstract class PointAccountInfoViewModel_HiltModules$BindsModule {
  private PointAccountInfoViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(PointAccountInfoViewModel vm);
}
