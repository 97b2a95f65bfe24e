/*
 * Holds only a static provide method that always returns true.
 */
package com.cyrifen.drive.driver.ui.call.checkout;

public final class CheckoutViewModel_HiltModules$KeyModule {
  private CheckoutViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
