/*
 * Declares, with no body, that an OnboardingViewModel is exposed as a ViewModel. The private
 * constructor blocks instantiation.
 */
package com.cyrifen.drive.driver.ui.registration.status;

import androidx.lifecycle.ViewModel;

import app.registration.OnboardingViewModel;

public abstract class RegisterResultViewModel_HiltModules$BindsModule {
  private RegisterResultViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(OnboardingViewModel viewModel);
}
