/*
 * Declares an abstract binding that exposes a CheckoutViewModel as an androidx ViewModel.
 */
package com.cyrifen.drive.driver.ui.call.checkout;

import androidx.lifecycle.ViewModel;

import app.checkout.CheckoutViewModel;

public abstract class CheckoutViewModel_HiltModules$BindsModule {
  private CheckoutViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(CheckoutViewModel vm);
}
