/*
 * Maps EmergencyContactViewModel to the androidx ViewModel type through a single abstract method;
 * the private constructor blocks subclassing from outside.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.contact;

import androidx.lifecycle.ViewModel;

import emergencycontact.EmergencyContactViewModel;

public abstract class EmergencyContactViewModel_HiltModules$BindsModule {
  private EmergencyContactViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(EmergencyContactViewModel vm);
}
