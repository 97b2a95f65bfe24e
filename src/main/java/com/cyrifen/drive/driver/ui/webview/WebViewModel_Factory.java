/*
 * Builds CallListViewModel objects from five injected c_2 objects: a DriverActionRepository, a
 * DriverCallRepository, a RecommendationCallRadiusRepository, a DriverRepository and a
 * SavedStateHandle. create stores them. get() reads each one, casts it to its matching type and
 * passes the five values to newInstance, which forwards them to the constructor in the same order.
 */
package com.cyrifen.drive.driver.ui.webview;

import androidx.lifecycle.SavedStateHandle;

import com.cyrifen.drive.driver.data.repository.DriverActionRepository;
import com.cyrifen.drive.driver.data.repository.DriverCallRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository;
import com.cyrifen.drive.driver.data.repository.RecommendationCallRadiusRepository;

import di.c_2;

import app.webview.CallListViewModel;

public final class WebViewModel_Factory implements c_2 {
  /**
   * All five fields share the type c_2, so create accepts them in any order at compile time. A
   * swapped argument shows up only later, as a ClassCastException when get() casts it.
   */
  private final c_2 driverActionRepositoryProvider;

  private final c_2 driverCallRepositoryProvider;

  private final c_2 recommendationCallRadiusRepositoryProvider;

  private final c_2 driverRepositoryProvider;

  private final c_2 savedStateHandleProvider;

  private WebViewModel_Factory(c_2 driverActionRepositoryProvider,
      c_2 driverCallRepositoryProvider,
      c_2 recommendationCallRadiusRepositoryProvider,
      c_2 driverRepositoryProvider, c_2 savedStateHandleProvider) {
    this.driverActionRepositoryProvider = driverActionRepositoryProvider;
    this.driverCallRepositoryProvider = driverCallRepositoryProvider;
    this.recommendationCallRadiusRepositoryProvider = recommendationCallRadiusRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CallListViewModel get() {
    // Arguments are read left to right: action, call, radius, driver, then saved state. Each call
    // yields a new CallListViewModel.
    return newInstance((DriverActionRepository) driverActionRepositoryProvider.get(), (DriverCallRepository) driverCallRepositoryProvider.get(), (RecommendationCallRadiusRepository) recommendationCallRadiusRepositoryProvider.get(), (DriverRepository) driverRepositoryProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
  }

  public static WebViewModel_Factory create(
      c_2 driverActionRepositoryProvider,
      c_2 driverCallRepositoryProvider,
      c_2 recommendationCallRadiusRepositoryProvider,
      c_2 driverRepositoryProvider,
      c_2 savedStateHandleProvider) {
    return new WebViewModel_Factory(driverActionRepositoryProvider, driverCallRepositoryProvider, recommendationCallRadiusRepositoryProvider, driverRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Here SavedStateHandle comes last, matching the CallListViewModel constructor's parameter
   * order, unlike the registration factories where it comes first.
   */
  public static CallListViewModel newInstance(DriverActionRepository driverActionRepository,
      DriverCallRepository driverCallRepository, RecommendationCallRadiusRepository recommendationCallRadiusRepository,
      DriverRepository driverRepository, SavedStateHandle savedStateHandle) {
    return new CallListViewModel(driverActionRepository, driverCallRepository, recommendationCallRadiusRepository, driverRepository, savedStateHandle);
  }
}
