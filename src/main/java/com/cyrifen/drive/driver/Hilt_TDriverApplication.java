/*
 * Gives the application a Dagger singleton component that is built on first request, and injects
 * the application's fields from it once in onCreate, before the base class's onCreate runs.
 */
package com.cyrifen.drive.driver;

import com.cyrifen.base.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

import hilt.GeneratedComponentManager;

import di.AppComponent;

public abstract class Hilt_TDriverApplication extends BaseApplication implements GeneratedComponentManager {
  /**
   * Guards onCreate so injection happens at most once per instance.
   */
  public boolean injected = false;

  // Builds the singleton component when it is first requested.
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        // Passes this application to the context module, so the component can supply it as the
        // application context.
        return DaggerTDriverApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_TDriverApplication.this))
            .build();
      }
    });

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((AppComponent) generatedComponent()).inject((TDriverApplication) this);
    }
    // Called after inject, so injected fields are already set when BaseApplication's onCreate
    // runs.
    super.onCreate();
  }
}
