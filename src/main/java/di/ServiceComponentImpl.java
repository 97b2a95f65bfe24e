/*
 * Gives each injected service a component built from the application's AppComponent and the
 * service instance. The component manager calls Builder.service and then build. The matching
 * inject method then passes fields of the singleton component into the service through its members
 * injector, so every injected object is shared app-wide rather than scoped to the service.
 */
package di;

import android.app.Service;

import app.di.AppComponent;

import com.cyrifen.drive.driver.data.remote.push.PushServiceComponent;
import com.cyrifen.drive.driver.service.DesignatedDriverService;
import com.cyrifen.drive.driver.service.DesignatedDriverService_GeneratedInjector;
import com.cyrifen.drive.driver.service.DesignatedDriverService_MembersInjector;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one injected service, made by Hilt's ServiceComponentManager through the
 * application's AppComponent. It holds no providers of its own: what a service injects comes from
 * singletonComponent. A service whose base class casts the component to its injector interface
 * joins by adding that interface here.
 */
public final class ServiceComponentImpl implements ServiceComponent, PushServiceComponent, GeneratedComponent,
        DesignatedDriverService_GeneratedInjector {
    /**
     * Read directly for each injected dependency; this component keeps no copies of its own.
     */
    public final AppComponent singletonComponent;

    public final Service service;

    public ServiceComponentImpl(AppComponent singletonComponent, Service service) {
        this.singletonComponent = singletonComponent;
        this.service = service;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void injectDesignatedDriverService(DesignatedDriverService designatedDriverService) {
        // A new members injector is made on each call. Its arguments follow the order of
        // DesignatedDriverService_MembersInjector.create: the channel API first, then the app
        // status repository.
        DesignatedDriverService_MembersInjector.create(singletonComponent.driverChannelApi, singletonComponent.driverAppStatusRepository)
                .injectMembers(designatedDriverService);
    }

    /** What AppComponent.serviceComponentBuilder() hands the component manager. */
    public static final class Builder implements ServiceComponentBuilder {
        private final AppComponent singletonComponent;

        private Service service;

        public Builder(AppComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ServiceComponentBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceComponent build() {
            // build needs service(...) to have been called first; otherwise no component is made.
            if (service == null) {
                throw new IllegalStateException("service not set");
            }
            return new ServiceComponentImpl(singletonComponent, service);
        }
    }
}
