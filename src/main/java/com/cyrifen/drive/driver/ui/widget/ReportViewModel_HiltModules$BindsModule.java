package com.cyrifen.drive.driver.ui.widget;

import androidx.lifecycle.ViewModel;

import app.calls.DriverViewModel;

/**
 * Binds {@link DriverViewModel} as a {@link ViewModel}.
 */
public abstract class ReportViewModel_HiltModules$BindsModule {
  /**
   * A private constructor keeps this abstract class from being instantiated or subclassed
   * elsewhere.
   */
  private ReportViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(DriverViewModel vm);
}
