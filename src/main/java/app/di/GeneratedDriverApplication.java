/*
 * Application base that owns the app-wide AppComponent and injects two repositories into
 * TDriverApplication. The component manager builds the AppComponent, from an AppModule wrapping
 * this application, when generatedComponent() is first asked for. onCreate fetches it, sets the
 * fields, then calls super.onCreate().
 */
package app.di;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import modules.AppModule;

import com.cyrifen.base.BaseApplication;
import com.cyrifen.drive.driver.TDriverApplication;
import com.cyrifen.drive.driver.TDriverApplication_MembersInjector;
import com.cyrifen.drive.driver.data.repository.DriveRepository;
import com.cyrifen.drive.driver.data.repository.DriverRepository2;

public abstract class GeneratedDriverApplication extends BaseApplication implements GeneratedComponentManager<Object> {
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> new AppComponent(new AppModule(this)));

  public boolean initialized = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    // The flag limits injection to the first onCreate run. The repositories are set before
    // super.onCreate(), so they are in place when it runs. The cast below requires the concrete
    // class to be TDriverApplication.
    if (!initialized) {
      initialized = true;
      AppComponent _ignore = ((AppComponent) componentManager.generatedComponent());
      TDriverApplication application = (TDriverApplication) this;
      AppComponent singletonComponent = (AppComponent) _ignore;
      TDriverApplication_MembersInjector.injectDriverRepository(application, (DriverRepository2) singletonComponent.driverRepository2.get());
      TDriverApplication_MembersInjector.injectDriverAppRepository(application, (DriveRepository) singletonComponent.driveRepository.get());
    }
    super.onCreate();
  }
}
