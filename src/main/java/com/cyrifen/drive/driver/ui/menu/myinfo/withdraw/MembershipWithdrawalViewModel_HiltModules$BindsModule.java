/*
 * Declares, through one abstract method, that a MembershipWithdrawalViewModel is offered as a
 * ViewModel; the private constructor prevents instantiation.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.withdraw;

import androidx.lifecycle.ViewModel;

import withdrawal.MembershipWithdrawalViewModel;

public abstract class MembershipWithdrawalViewModel_HiltModules$BindsModule {
  private MembershipWithdrawalViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(MembershipWithdrawalViewModel vm);
}
