/*
 * Pairs PointWithdrawViewModel with the ViewModel type through a bodiless abstract method; the
 * private constructor keeps the class from being instantiated.
 */
package com.cyrifen.drive.driver.ui.menu.point.withdraw;

import androidx.lifecycle.ViewModel;

import app.withdraw.PointWithdrawViewModel;

public abstract class PointWithdrawViewModel_HiltModules$BindsModule {
  private PointWithdrawViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(PointWithdrawViewModel vm);
}
