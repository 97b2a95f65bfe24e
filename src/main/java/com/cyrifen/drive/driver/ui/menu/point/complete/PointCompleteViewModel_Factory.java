/*
 * Builds a PointCompleteViewModel from three stored providers: a SavedStateHandle, the point
 * repository and the account repository. The create method keeps all three. Each get call pulls
 * one value from each provider and casts it, then newInstance passes the three values to the
 * constructor in the same order.
 */
package com.cyrifen.drive.driver.ui.menu.point.complete;

import androidx.lifecycle.SavedStateHandle;

import com.cyrifen.drive.driver.data.repository.PointRepository;
import com.cyrifen.drive.driver.data.repository.DriverAccountRepository;

import di.Provider;

import pointcomplete.PointCompleteViewModel;

public final class PointCompleteViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider pointRepositoryProvider;

  private final Provider accountRepositoryProvider;

  private PointCompleteViewModel_Factory(Provider savedStateHandleProvider,
      Provider pointRepositoryProvider,
      Provider accountRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.pointRepositoryProvider = pointRepositoryProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public PointCompleteViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in the order saved
    // state, point, then account. The first mistyped value throws ClassCastException, and later
    // providers are then not called.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(),
        (PointRepository) pointRepositoryProvider.get(),
        (DriverAccountRepository) accountRepositoryProvider.get());
  }

  public static PointCompleteViewModel_Factory create(Provider savedStateHandleProvider,
      Provider pointRepositoryProvider,
      Provider accountRepositoryProvider) {
    return new PointCompleteViewModel_Factory(savedStateHandleProvider, pointRepositoryProvider, accountRepositoryProvider);
  }

  public static PointCompleteViewModel newInstance(SavedStateHandle savedStateHandle,
      PointRepository pointRepository, DriverAccountRepository accountRepository) {
    // The parameter order here matches the constructor, so each value lands in the same position.
    return new PointCompleteViewModel(savedStateHandle, pointRepository, accountRepository);
  }
}
