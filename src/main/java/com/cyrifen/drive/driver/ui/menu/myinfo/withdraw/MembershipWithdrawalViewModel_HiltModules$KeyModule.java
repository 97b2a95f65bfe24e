/*
 * Holds only a static provide method that always returns true, and it cannot be instantiated.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.withdraw;

public final class MembershipWithdrawalViewModel_HiltModules$KeyModule {
  private MembershipWithdrawalViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
