/*
 * Declares a bodiless mapping that exposes CallCardViewModel as a ViewModel; the private
 * constructor blocks instantiation.
 */
package com.cyrifen.drive.driver.ui.call.waiting;

import androidx.lifecycle.ViewModel;

import app.call.waiting.CallCardViewModel;

public abstract class WaitingViewModel_HiltModules$BindsModule {
  private WaitingViewModel_HiltModules$BindsModule() {}

  public abstract ViewModel binds(CallCardViewModel vm);
}
