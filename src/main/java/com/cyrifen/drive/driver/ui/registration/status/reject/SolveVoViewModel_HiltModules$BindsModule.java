/*
 * Declares, with no body, that a DriverStatusViewModel is exposed as a ViewModel. The private
 * constructor blocks instantiation.
 */
package com.cyrifen.drive.driver.ui.registration.status.reject;

import androidx.lifecycle.ViewModel;

import app.solvevo.DriverStatusViewModel;

public abstract class SolveVoViewModel_HiltModules$BindsModule {
  private SolveVoViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(DriverStatusViewModel viewModel);
}
