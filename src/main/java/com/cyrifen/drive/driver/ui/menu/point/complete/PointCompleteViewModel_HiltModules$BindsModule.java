/*
 * Declares, through one abstract method, that a PointCompleteViewModel is offered as a ViewModel;
 * the private constructor prevents instantiation.
 */
package com.cyrifen.drive.driver.ui.menu.point.complete;

import androidx.lifecycle.ViewModel;

import pointcomplete.PointCompleteViewModel;

public abstract class PointCompleteViewModel_HiltModules$BindsModule {
  private PointCompleteViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(PointCompleteViewModel vm);
}
