/*
 * Maps MyInfoMainViewModel to the androidx ViewModel type through one abstract method; the private
 * constructor blocks subclassing outside the class.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo.main;

import androidx.lifecycle.ViewModel;

import myinfomain.MyInfoMainViewModel;

public abstract class MyInfoMainViewModel_HiltModules$BindsModule {
  private MyInfoMainViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(MyInfoMainViewModel vm);
}
