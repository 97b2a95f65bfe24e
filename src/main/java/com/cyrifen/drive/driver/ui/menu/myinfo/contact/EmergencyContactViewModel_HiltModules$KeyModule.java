/*
 * Holder that cannot be instantiated, whose static provide needs no arguments and always returns
 * true.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.contact;

public final class EmergencyContactViewModel_HiltModules$KeyModule {
  private EmergencyContactViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
