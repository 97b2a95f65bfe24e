/*
 * Declares, with no body, that a DriverViewModel2 is exposed as a ViewModel. The private
 * constructor blocks instantiation.
 */
package com.cyrifen.drive.driver.ui.webview;

import androidx.lifecycle.ViewModel;

import app.webview.DriverViewModel2;

public abstract class InsuranceAgreementWebViewModel_HiltModules$BindsModule {
  private InsuranceAgreementWebViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(DriverViewModel2 viewModel);
}
