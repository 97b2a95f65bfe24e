/*
 * Declares, with no body, that a DriverViewModel is exposed as a ViewModel. The private
 * constructor blocks instantiation.
 */
package com.cyrifen.drive.driver.ui.webview;

import androidx.lifecycle.ViewModel;

import app.webview.DriverViewModel;

public abstract class CheckListWebViewModel_HiltModules$BindsModule {
  private CheckListWebViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(DriverViewModel viewModel);
}
