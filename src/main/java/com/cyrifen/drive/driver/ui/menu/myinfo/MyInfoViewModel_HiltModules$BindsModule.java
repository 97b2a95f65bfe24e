/*
 * Maps MyInfoViewModel to the androidx ViewModel type through one abstract method; the private
 * constructor blocks subclassing outside the class.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo;

import androidx.lifecycle.ViewModel;

import myinfo.MyInfoViewModel;

public abstract class MyInfoViewModel_HiltModules$BindsModule {
  private MyInfoViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(MyInfoViewModel vm);
}
