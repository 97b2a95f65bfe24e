/*
 * Hilt's per-view-model dependency component. It holds one SavedStateHandle and forty-two
 * SwitchingProvider2 instances, numbered 0 to 41, each tied to the shared AppComponent and to this
 * component. Hilt's view-model factory reads getHiltViewModelMap to find the provider for a
 * requested view-model class, then calls its get(). That call builds a new instance from
 * singleton-level repositories and, for some classes, this component's SavedStateHandle. The
 * assisted map is always empty. viewModelKeys lists the same forty-two classes, each with FALSE,
 * in the same order as the provider map.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * ViewModelComponent places this in Hilt's view-model scope, and ViewModelFactoriesEntryPoint lets
 * the factory pull both view-model maps from it. GeneratedComponent marks it as a Hilt component
 * instance.
 */
public final class ApplicationComponent implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    /**
     * The handle given at construction. Every view model built through this component whose
     * constructor takes a SavedStateHandle receives this same object, so they all share it.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * The constructor binds each provider field to a fixed id, and that id alone picks what
     * SwitchingProvider2.get() builds; the field names do not describe the view models. For
     * example, cacheProvider has id 1 and yields app.booking.call.CallViewModel.
     */
    public final SwitchingProvider2 dataPairProvider;
  
    public final SwitchingProvider2 cacheProvider;
  
    public final SwitchingProvider2 repositoryProvider;
  
    public final SwitchingProvider2 dataSourceProvider;
  
    public final SwitchingProvider2 networkSourceProvider;
  
    public final SwitchingProvider2 mapperProvider;
  
    public final SwitchingProvider2 interceptorProvider;
  
    public final SwitchingProvider2 channelClientProvider;
  
    public final SwitchingProvider2 sessionProvider;
  
    public final SwitchingProvider2 tokenProvider;
  
    public final SwitchingProvider2 preferencesProvider;
  
    public final SwitchingProvider2 viewModelProvider;
  
    public final SwitchingProvider2 headerProvider;
  
    public final SwitchingProvider2 locationProvider;
  
    public final SwitchingProvider2 settingsProvider;
  
    public final SwitchingProvider2 databaseProvider;
  
    public final SwitchingProvider2 workerProvider;
  
    public final SwitchingProvider2 serviceProvider;
  
    public final SwitchingProvider2 uploadProvider;
  
    public final SwitchingProvider2 tripProvider;
  
    public final SwitchingProvider2 notificationProvider;
  
    public final SwitchingProvider2 authProvider;
  
    public final SwitchingProvider2 clockProvider;
  
    public final SwitchingProvider2 routeProvider;
  
    public final SwitchingProvider2 routeStoreProvider;
  
    public final SwitchingProvider2 geofenceProvider;
  
    public final SwitchingProvider2 alarmProvider;
  
    public final SwitchingProvider2 stateProvider;
  
    public final SwitchingProvider2 dispatchProvider;
  
    public final SwitchingProvider2 syncProvider;
  
    public final SwitchingProvider2 batchProvider;
  
    public final SwitchingProvider2 callbackProvider;
  
    public final SwitchingProvider2 cacheEntryProvider;
  
    public final SwitchingProvider2 sensorProvider;
  
    public final SwitchingProvider2 eventProvider;
  
    public final SwitchingProvider2 scheduleProvider;
  
    public final SwitchingProvider2 reportProvider;
  
    public final SwitchingProvider2 analyticsProvider;
  
    public final SwitchingProvider2 vehicleProvider;
  
    public final SwitchingProvider2 diagnosticsProvider;
  
    public final SwitchingProvider2 syncTaskProvider;
  
    public final SwitchingProvider2 exportProvider;
  
    /**
     * Creates providers only; no view model is built until a provider's get() runs. The ids 0 to
     * 41 must match the case labels in SwitchingProvider2.get(). Each provider receives this
     * component so it can read savedStateHandle later.
     */
    public ApplicationComponent(AppComponent singletonComponent,
        ResumeSettingsDContinuation tabsTypeDContinuation, SavedStateHandle savedStateHandle) {
      this.savedStateHandle = savedStateHandle;
      // SwitchingProvider2's constructor only stores the this reference. savedStateHandle is read
      // in get(), which runs after this constructor has finished.
      this.dataPairProvider = new SwitchingProvider2(singletonComponent, this, 0);
      this.cacheProvider = new SwitchingProvider2(singletonComponent, this, 1);
      this.repositoryProvider = new SwitchingProvider2(singletonComponent, this, 2);
      this.dataSourceProvider = new SwitchingProvider2(singletonComponent, this, 3);
      this.networkSourceProvider = new SwitchingProvider2(singletonComponent, this, 4);
      this.mapperProvider = new SwitchingProvider2(singletonComponent, this, 5);
      this.interceptorProvider = new SwitchingProvider2(singletonComponent, this, 6);
      this.channelClientProvider = new SwitchingProvider2(singletonComponent, this, 7);
      this.sessionProvider = new SwitchingProvider2(singletonComponent, this, 8);
      this.tokenProvider = new SwitchingProvider2(singletonComponent, this, 9);
      this.preferencesProvider = new SwitchingProvider2(singletonComponent, this, 10);
      this.viewModelProvider = new SwitchingProvider2(singletonComponent, this, 11);
      this.headerProvider = new SwitchingProvider2(singletonComponent, this, 12);
      this.locationProvider = new SwitchingProvider2(singletonComponent, this, 13);
      this.settingsProvider = new SwitchingProvider2(singletonComponent, this, 14);
      this.databaseProvider = new SwitchingProvider2(singletonComponent, this, 15);
      this.workerProvider = new SwitchingProvider2(singletonComponent, this, 16);
      this.serviceProvider = new SwitchingProvider2(singletonComponent, this, 17);
      this.uploadProvider = new SwitchingProvider2(singletonComponent, this, 18);
      this.tripProvider = new SwitchingProvider2(singletonComponent, this, 19);
      this.notificationProvider = new SwitchingProvider2(singletonComponent, this, 20);
      this.authProvider = new SwitchingProvider2(singletonComponent, this, 21);
      this.clockProvider = new SwitchingProvider2(singletonComponent, this, 22);
      this.routeProvider = new SwitchingProvider2(singletonComponent, this, 23);
      this.routeStoreProvider = new SwitchingProvider2(singletonComponent, this, 24);
      this.geofenceProvider = new SwitchingProvider2(singletonComponent, this, 25);
      this.alarmProvider = new SwitchingProvider2(singletonComponent, this, 26);
      this.stateProvider = new SwitchingProvider2(singletonComponent, this, 27);
      this.dispatchProvider = new SwitchingProvider2(singletonComponent, this, 28);
      this.syncProvider = new SwitchingProvider2(singletonComponent, this, 29);
      this.batchProvider = new SwitchingProvider2(singletonComponent, this, 30);
      this.callbackProvider = new SwitchingProvider2(singletonComponent, this, 31);
      this.cacheEntryProvider = new SwitchingProvider2(singletonComponent, this, 32);
      this.sensorProvider = new SwitchingProvider2(singletonComponent, this, 33);
      this.eventProvider = new SwitchingProvider2(singletonComponent, this, 34);
      this.scheduleProvider = new SwitchingProvider2(singletonComponent, this, 35);
      this.reportProvider = new SwitchingProvider2(singletonComponent, this, 36);
      this.analyticsProvider = new SwitchingProvider2(singletonComponent, this, 37);
      this.vehicleProvider = new SwitchingProvider2(singletonComponent, this, 38);
      this.diagnosticsProvider = new SwitchingProvider2(singletonComponent, this, 39);
      this.syncTaskProvider = new SwitchingProvider2(singletonComponent, this, 40);
      // Id 41 is the highest. A new view model needs a new id here, a matching case in
      // SwitchingProvider2.get(), and an entry in both getHiltViewModelMap and viewModelKeys.
      this.exportProvider = new SwitchingProvider2(singletonComponent, this, 41);
    }

    /**
     * The view models of this component by class: what Hilt's view-model factory builds for a
     * screen that asks for one of them.
     */
    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a fresh HashMap on every call, so each caller gets its own map. Each key is a
      // view-model class and each value is the provider whose id yields that class; a repeated key
      // would let the later put replace the earlier provider.
      Map<Class<?>, Provider<ViewModel>> map = new HashMap<>();
      // The raw (Provider) cast, covered by the suppressed rawtypes and unchecked warnings, lets
      // each SwitchingProvider2, typed for Object, fill the map's Provider<ViewModel> value slot.
      map.put(app.income.DriverInfoViewModel.class, (Provider) dataPairProvider);
      map.put(app.booking.call.CallViewModel.class, (Provider) cacheProvider);
      // This key comes from ViewModelsByName.type with a class-name string rather than a class
      // literal. It pairs with case 2 of SwitchingProvider2.get(), which also builds the instance
      // by that name, and viewModelKeys repeats the same lookup.
      map.put(ViewModelsByName.type("app.call.waiting.DriverViewModel"), (Provider) repositoryProvider);
      map.put(app.call2.CallViewModel.class, (Provider) dataSourceProvider);
      map.put(app.call4.BelriTiaViewModel.class, (Provider) networkSourceProvider);
      map.put(app.call3.DriverCallViewModel.class, (Provider) mapperProvider);
      map.put(app.webview.DriverViewModel.class, (Provider) interceptorProvider);
      map.put(app.checkout.CheckoutViewModel.class, (Provider) channelClientProvider);
      map.put(ui.drive.history.DriveHistoryDetailViewModel.class, (Provider) sessionProvider);
      map.put(ui.drive.history.DriveHistoryViewModel.class, (Provider) tokenProvider);
      map.put(app.emergencycontact.PhoneViewModel.class, (Provider) preferencesProvider);
      // Worked trace: a request for app.base.HomeViewModel finds viewModelProvider, whose id is
      // 11. get() then builds a HomeViewModel from savedStateHandle and three repositories taken
      // from the AppComponent.
      map.put(app.base.HomeViewModel.class, (Provider) viewModelProvider);
      map.put(app.webview.DriverViewModel2.class, (Provider) headerProvider);
      map.put(app.injection.IntroViewModel.class, (Provider) locationProvider);
      map.put(app.login.fragment.LoginViewModel.class, (Provider) settingsProvider);
      map.put(app.map.CallMapViewModel.class, (Provider) databaseProvider);
      map.put(app.driver.DriverViewModel.class, (Provider) workerProvider);
      map.put(app.base.AccountViewModel.class, (Provider) serviceProvider);
      map.put(app.driver.moving.DriverCallViewModel.class, (Provider) uploadProvider);
      map.put(app.account.HomeViewModel.class, (Provider) tripProvider);
      map.put(app.driver.screen.AccountStateViewModel.class, (Provider) notificationProvider);
      // Not every key is named as a view model. AuthReducer here and misazo.ConfigLoader below are
      // mapped exactly like the others, each keyed by its own class.
      map.put(app.auth2.AuthReducer.class, (Provider) authProvider);
      map.put(app.driver.support.DriverLicenseViewModel.class, (Provider) clockProvider);
      map.put(app.dispatch.PointAccountInfoViewModel.class, (Provider) routeProvider);
      map.put(app.dispatch.PointAccountAuthenticationViewModel.class, (Provider) routeStoreProvider);
      map.put(app.norraro.account.NorraRoAccountViewModel.class, (Provider) geofenceProvider);
      map.put(ui.pointcomplete.support.WithdrawViewModel.class, (Provider) alarmProvider);
      map.put(app.ui.pointhistory.DriverStatusViewModel.class, (Provider) stateProvider);
      map.put(point.WithdrawStateViewModel.class, (Provider) dispatchProvider);
      map.put(misazo.ConfigLoader.class, (Provider) syncProvider);
      map.put(app.withdraw.PointWithdrawViewModel.class, (Provider) batchProvider);
      map.put(app.callsetting.CallSettingViewModel.class, (Provider) callbackProvider);
      map.put(app.driver.charge.PointChargeViewModel.class, (Provider) cacheEntryProvider);
      map.put(app.task.DownloadViewModel.class, (Provider) sensorProvider);
      map.put(app.solvevo.DriverStatusViewModel.class, (Provider) eventProvider);
      map.put(app.registration.OnboardingViewModel.class, (Provider) scheduleProvider);
      map.put(app.calls.DriverViewModel.class, (Provider) reportProvider);
      map.put(app.calls.OpenCallViewModel.class, (Provider) analyticsProvider);
      map.put(app.ui.term.ServiceTermViewModel.class, (Provider) vehicleProvider);
      map.put(app.settings.ui.SettingViewModel.class, (Provider) diagnosticsProvider);
      map.put(app.call.waiting.CallCardViewModel.class, (Provider) syncTaskProvider);
      map.put(app.webview.CallListViewModel.class, (Provider) exportProvider);
      // Insertion order does not matter to the HashMap; the entries are simply listed in
      // provider-id order, 0 to 41.
      return map;
    }

    /** No view model of the app is assisted-injected. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Collections.emptyMap() returns a shared immutable map, so callers cannot add entries to
      // it.
      return Collections.emptyMap();
    }

    /**
     * The classes getHiltViewModelMap serves, each marked not assisted: the keys Hilt's
     * view-model factory checks before it asks this component.
     */
    public static Map<Class<?>, Boolean> viewModelKeys() {
      // Static, so no component instance is needed. Every value is Boolean.FALSE, matching the
      // empty assisted map. The classes and their order mirror getHiltViewModelMap, so adding or
      // removing a class in one must be repeated in the other.
      Map<Class<?>, Boolean> keys = new HashMap<>();
      keys.put(app.income.DriverInfoViewModel.class, Boolean.FALSE);
      keys.put(app.booking.call.CallViewModel.class, Boolean.FALSE);
      // Same name-based lookup as in getHiltViewModelMap, so both maps key this class identically.
      keys.put(ViewModelsByName.type("app.call.waiting.DriverViewModel"), Boolean.FALSE);
      keys.put(app.call2.CallViewModel.class, Boolean.FALSE);
      keys.put(app.call4.BelriTiaViewModel.class, Boolean.FALSE);
      keys.put(app.call3.DriverCallViewModel.class, Boolean.FALSE);
      keys.put(app.webview.DriverViewModel.class, Boolean.FALSE);
      keys.put(app.checkout.CheckoutViewModel.class, Boolean.FALSE);
      keys.put(ui.drive.history.DriveHistoryDetailViewModel.class, Boolean.FALSE);
      keys.put(ui.drive.history.DriveHistoryViewModel.class, Boolean.FALSE);
      keys.put(app.emergencycontact.PhoneViewModel.class, Boolean.FALSE);
      keys.put(app.base.HomeViewModel.class, Boolean.FALSE);
      keys.put(app.webview.DriverViewModel2.class, Boolean.FALSE);
      keys.put(app.injection.IntroViewModel.class, Boolean.FALSE);
      keys.put(app.login.fragment.LoginViewModel.class, Boolean.FALSE);
      keys.put(app.map.CallMapViewModel.class, Boolean.FALSE);
      keys.put(app.driver.DriverViewModel.class, Boolean.FALSE);
      keys.put(app.base.AccountViewModel.class, Boolean.FALSE);
      keys.put(app.driver.moving.DriverCallViewModel.class, Boolean.FALSE);
      keys.put(app.account.HomeViewModel.class, Boolean.FALSE);
      keys.put(app.driver.screen.AccountStateViewModel.class, Boolean.FALSE);
      keys.put(app.auth2.AuthReducer.class, Boolean.FALSE);
      keys.put(app.driver.support.DriverLicenseViewModel.class, Boolean.FALSE);
      keys.put(app.dispatch.PointAccountInfoViewModel.class, Boolean.FALSE);
      keys.put(app.dispatch.PointAccountAuthenticationViewModel.class, Boolean.FALSE);
      keys.put(app.norraro.account.NorraRoAccountViewModel.class, Boolean.FALSE);
      keys.put(ui.pointcomplete.support.WithdrawViewModel.class, Boolean.FALSE);
      keys.put(app.ui.pointhistory.DriverStatusViewModel.class, Boolean.FALSE);
      keys.put(point.WithdrawStateViewModel.class, Boolean.FALSE);
      keys.put(misazo.ConfigLoader.class, Boolean.FALSE);
      keys.put(app.withdraw.PointWithdrawViewModel.class, Boolean.FALSE);
      keys.put(app.callsetting.CallSettingViewModel.class, Boolean.FALSE);
      keys.put(app.driver.charge.PointChargeViewModel.class, Boolean.FALSE);
      keys.put(app.task.DownloadViewModel.class, Boolean.FALSE);
      keys.put(app.solvevo.DriverStatusViewModel.class, Boolean.FALSE);
      keys.put(app.registration.OnboardingViewModel.class, Boolean.FALSE);
      keys.put(app.calls.DriverViewModel.class, Boolean.FALSE);
      keys.put(app.calls.OpenCallViewModel.class, Boolean.FALSE);
      keys.put(app.ui.term.ServiceTermViewModel.class, Boolean.FALSE);
      keys.put(app.settings.ui.SettingViewModel.class, Boolean.FALSE);
      keys.put(app.call.waiting.CallCardViewModel.class, Boolean.FALSE);
      keys.put(app.webview.CallListViewModel.class, Boolean.FALSE);
      // A new HashMap per call, as in getHiltViewModelMap, so a caller that changes it does not
      // affect later calls.
      return keys;
    }
}
