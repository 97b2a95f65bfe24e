package com.cyrifen.drive.driver.ui.widget;

import androidx.lifecycle.ViewModel;

import app.calls.OpenCallViewModel;

/**
 * Binds {@link OpenCallViewModel} as a {@link ViewModel}.
 */
public abstract class ReviewDialogViewModel_HiltModules$BindsModule {
  /**
   * A private constructor keeps this abstract class from being instantiated or subclassed
   * elsewhere.
   */
  private ReviewDialogViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(OpenCallViewModel vm);
}
