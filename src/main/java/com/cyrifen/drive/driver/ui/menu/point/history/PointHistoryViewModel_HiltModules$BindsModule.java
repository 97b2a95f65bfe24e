/*
 * Declares, through one abstract method, that a PointHistoryViewModel is offered as a ViewModel;
 * the private constructor prevents instantiation.
 */
package com.cyrifen.drive.driver.ui.menu.point.history;

import androidx.lifecycle.ViewModel;

import pointhistory.PointHistoryViewModel;

public abstract class PointHistoryViewModel_HiltModules$BindsModule {
  private PointHistoryViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(PointHistoryViewModel vm);
}
