/*
 * Maps DriveHistoryDetailViewModel to the androidx ViewModel type through one abstract method; the
 * private constructor blocks subclassing outside the class.
 */
package com.cyrifen.drive.driver.ui.menu.drive;

import androidx.lifecycle.ViewModel;

import ui.drive.history.DriveHistoryDetailViewModel;

public abstract class DriveHistoryDetailViewModel_HiltModules$BindsModule {
  private DriveHistoryDetailViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(DriveHistoryDetailViewModel vm);
}
