/*
 * Declares a bodiless method mapping an AuthReducer argument to a ViewModel result; the class
 * cannot be instantiated.
 */
package com.cyrifen.drive.driver.ui.newcomer;

import androidx.lifecycle.ViewModel;

import app.auth2.AuthReducer;

public abstract class NewcomerViewModel_HiltModules$BindsModule {
  private NewcomerViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(AuthReducer vm);
}
