/*
 * Declares, through one abstract method, that a PointAccountAuthenticationViewModel is offered as
 * a ViewModel; the private constructor prevents instantiation.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.point;

import androidx.lifecycle.ViewModel;

import app.dispatch.PointAccountAuthenticationViewModel;

public abstract class PointAccountAuthenticationViewModel_HiltModules$BindsModule {
  private PointAccountAuthenticationViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(PointAccountAuthenticationViewModel vm);
}
