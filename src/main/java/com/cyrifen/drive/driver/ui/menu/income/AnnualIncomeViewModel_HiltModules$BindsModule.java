/*
 * Maps AnnualIncomeViewModel to the androidx ViewModel type through one abstract method; the
 * private constructor blocks subclassing outside the class.
 */
package com.cyrifen.drive.driver.ui.menu.income;

import androidx.lifecycle.ViewModel;

import income.AnnualIncomeViewModel;

public abstract class AnnualIncomeViewModel_HiltModules$BindsModule {
  private AnnualIncomeViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(AnnualIncomeViewModel vm);
}
