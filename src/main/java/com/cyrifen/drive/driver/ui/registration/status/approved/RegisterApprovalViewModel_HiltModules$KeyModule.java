/*
 * provide always returns true and reads no state. The private constructor blocks instantiation.
 */
package com.cyrifen.drive.driver.ui.registration.status.approved;

public final class RegisterApprovalViewModel_HiltModules$KeyModule {
  private RegisterApprovalViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
