/*
 * Declares, with no body, that a CallListViewModel is exposed as a ViewModel. The private
 * constructor blocks instantiation.
 */
package com.cyrifen.drive.driver.ui.webview;

import androidx.lifecycle.ViewModel;

import app.webview.CallListViewModel;

public abstract class WebViewModel_HiltModules$BindsModule {
  private WebViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(CallListViewModel viewModel);
}
