/*
 * Builds a PointViewModel from a SavedStateHandle provider alone. The create method stores the
 * provider, and get pulls the handle from it and passes it through newInstance to the constructor.
 */
package com.cyrifen.drive.driver.ui.menu.point;

import androidx.lifecycle.SavedStateHandle;

import di.Provider;

import point.PointViewModel;

public final class PointViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private PointViewModel_Factory(Provider savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PointViewModel get() {
    // A new view model is made on every call, and the cast fails if the provider returns another
    // type.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static PointViewModel_Factory create(Provider savedStateHandleProvider) {
    return new PointViewModel_Factory(savedStateHandleProvider);
  }

  public static PointViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new PointViewModel(savedStateHandle);
  }
}
