/*
 * Maps DriveHistoryViewModel to the androidx ViewModel type through one abstract method; the
 * private constructor blocks subclassing outside the class.
 */
package com.cyrifen.drive.driver.ui.menu.drive;

import androidx.lifecycle.ViewModel;

import ui.drive.history.DriveHistoryViewModel;

public abstract class DriveHistoryViewModel_HiltModules$BindsModule {
  private DriveHistoryViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(DriveHistoryViewModel vm);
}
