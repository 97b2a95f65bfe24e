/*
 * Declares, through one abstract method, that a NorraRoAccountViewModel is offered as a ViewModel;
 * the private constructor prevents instantiation.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.norraro;

import androidx.lifecycle.ViewModel;

import app.norraro.account.NorraRoAccountViewModel;

public abstract class NorraRoAccountViewModel_HiltModules$BindsModule {
  private NorraRoAccountViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(NorraRoAccountViewModel vm);
}
