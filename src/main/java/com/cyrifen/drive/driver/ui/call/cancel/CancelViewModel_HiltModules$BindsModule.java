/*
 * Declares an abstract binding that exposes a CancelViewModel as an androidx ViewModel.
 */
package com.cyrifen.drive.driver.ui.call.cancel;

import androidx.lifecycle.ViewModel;

import cancel.CancelViewModel;

public abstract class CancelViewModel_HiltModules$BindsModule {
  private CancelViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(CancelViewModel vm);
}
