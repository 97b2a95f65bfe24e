package app.di;

import androidx.lifecycle.n1_2;

/**
 * Each instance holds one saved state handle and 42 providers with ids 0 to 41. All providers of
 * one instance hand the same handle to the view models that take it.
 */
public final class ApplicationComponent implements zh.f_2, ci.a_2 {
    /**
     * This handle is read by cases 1, 3, 4, 11, 17, 20, 22 to 24, 26, 28, 33, 35 to 37, 40 and 41
     * of SwitchingProvider2.get().
     */
    public final n1_2 savedStateHandle;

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
  
    public ApplicationComponent(AppComponent singletonComponent,
        ResumeSettingsDContinuation tabsTypeDContinuation, n1_2 savedStateHandle) {
      // It is assigned before the providers are made, because each provider receives this object
      // before the constructor ends and reads only this field, in get().
      this.savedStateHandle = savedStateHandle;
      // Each field gets a distinct id from 0 to 41 in declaration order. The id, not the field's
      // name, decides what get() builds: this field yields app.income.DriverInfoViewModel, and
      // viewModelProvider, with id 11, yields app.base.HomeViewModel. Every provider builds a new
      // object per get().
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
      // 41 is the highest id get() handles. A new field needs a new case there, or get() throws
      // AssertionError.
      this.exportProvider = new SwitchingProvider2(singletonComponent, this, 41);
    }

}
