/*
 * Declares an abstract binding that exposes a CallStatusViewModel as an androidx ViewModel.
 */
package com.cyrifen.drive.driver.ui.call;

import androidx.lifecycle.ViewModel;

import call.CallStatusViewModel;

public abstract class CallStatusViewModel_HiltModules$BindsModule {
  private CallStatusViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(CallStatusViewModel vm);
}
