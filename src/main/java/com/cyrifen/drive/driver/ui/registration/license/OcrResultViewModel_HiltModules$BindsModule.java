/*
 * Declares, with no body, that a DriverLicenseViewModel is exposed as a ViewModel. The private
 * constructor blocks instantiation.
 */
package com.cyrifen.drive.driver.ui.registration.license;

import androidx.lifecycle.ViewModel;

import app.driver.support.DriverLicenseViewModel;

public abstract class OcrResultViewModel_HiltModules$BindsModule {
  private OcrResultViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(DriverLicenseViewModel viewModel);
}
