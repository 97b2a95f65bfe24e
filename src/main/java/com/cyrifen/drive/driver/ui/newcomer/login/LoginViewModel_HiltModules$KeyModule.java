/*
 * Carries one static method, provide, that always returns true.
 */
package com.cyrifen.drive.driver.ui.newcomer.login;

public final class LoginViewModel_HiltModules$KeyModule {
  private LoginViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
