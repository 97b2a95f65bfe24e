/*
 * Ties IntroViewModel to the androidx ViewModel type through a bodiless abstract method; the
 * private constructor blocks subclassing from outside.
 */
package com.cyrifen.drive.driver.ui.intro;

import androidx.lifecycle.ViewModel;

import app.injection.IntroViewModel;

public abstract class IntroViewModel_HiltModules$BindsModule {
  private IntroViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(IntroViewModel vm);
}
