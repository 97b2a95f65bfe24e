/*
 * Declares one bodiless method taking a ChangeNotifier, and its private constructor stops
 * instances and subclasses outside the class.
 */
package com.cyrifen.drive.driver.ui.widget.recommendcallsetting;

import androidx.lifecycle.ViewModel;

import app.callsetting.ChangeNotifier;

/**
 * Binds {@link ChangeNotifier} as a {@link ViewModel}.
 */
public abstract class RecommendCallSettingViewModel_HiltModules$BindsModule {
  private RecommendCallSettingViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(ChangeNotifier vm);
}
