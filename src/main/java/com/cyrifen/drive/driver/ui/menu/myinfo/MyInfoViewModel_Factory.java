/*
 * Creates MyInfoViewModel objects, each built from a SavedStateHandle. The factory stores the
 * provider for that handle and reads it on every get.
 */
package com.cyrifen.drive.driver.ui.menu.myinfo;

import androidx.lifecycle.SavedStateHandle;

import di.Provider;

import myinfo.MyInfoViewModel;

public final class MyInfoViewModel_Factory implements Provider<MyInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private MyInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MyInfoViewModel get() {
    // The handle comes from the provider at call time, so each view model receives the value
    // supplied at that moment.
    return newInstance(savedStateHandleProvider.get());
  }

  public static MyInfoViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MyInfoViewModel_Factory(savedStateHandleProvider);
  }

  public static MyInfoViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new MyInfoViewModel(savedStateHandle);
  }
}
