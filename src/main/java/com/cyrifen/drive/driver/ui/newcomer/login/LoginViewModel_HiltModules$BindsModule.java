/*
 * Declares, without a body, a method that takes a LoginViewModel and returns a ViewModel; the
 * class cannot be instantiated.
 */
package com.cyrifen.drive.driver.ui.newcomer.login;

import androidx.lifecycle.ViewModel;

import app.login.fragment.LoginViewModel;

public abstract class LoginViewModel_HiltModules$BindsModule {
  private LoginViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(LoginViewModel vm);
}
