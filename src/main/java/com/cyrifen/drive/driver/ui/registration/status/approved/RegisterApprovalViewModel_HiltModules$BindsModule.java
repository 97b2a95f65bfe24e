/*
 * Declares, with no body, that a PointChargeViewModel is supplied as a ViewModel. The private
 * constructor prevents instantiation.
 */
package com.cyrifen.drive.driver.ui.registration.status.approved;

import androidx.lifecycle.ViewModel;

import app.driver.charge.PointChargeViewModel;

public abstract class RegisterApprovalViewModel_HiltModules$BindsModule {
  private RegisterApprovalViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(PointChargeViewModel viewModel);
}
