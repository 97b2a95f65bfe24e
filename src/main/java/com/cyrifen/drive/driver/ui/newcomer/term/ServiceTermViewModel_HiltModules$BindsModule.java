/*
 * Ties ServiceTermViewModel to the ViewModel type through an abstract method with no body; the
 * private constructor blocks instantiation.
 */
package com.cyrifen.drive.driver.ui.newcomer.term;

import androidx.lifecycle.ViewModel;

import app.ui.term.ServiceTermViewModel;

public abstract class ServiceTermViewModel_HiltModules$BindsModule {
  private ServiceTermViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(ServiceTermViewModel vm);
}
