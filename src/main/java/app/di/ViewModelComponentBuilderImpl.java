/*
 * Collects a saved state handle and a view-model lifecycle, then builds an ApplicationComponent
 * over the singleton and retained components it was made with. internalFactoryFactory pairs a
 * fresh builder with ApplicationComponent.viewModelKeys for Hilt's default factory, so every view
 * model made through that factory hangs off the same retained component.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

/**
 * Makes the view-model component (ApplicationComponent) for one view model that Hilt's factory is
 * asked for, with that view model's saved state handle.
 */
public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private final AppComponent singletonComponent;

    private final ResumeSettingsDContinuation activityRetainedComponent;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilderImpl(AppComponent singletonComponent, ResumeSettingsDContinuation activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * What an activity's or fragment's component answers Hilt's default view-model factory: the
     * view-model classes ApplicationComponent serves and a builder for it.
     */
    public static DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory(AppComponent singletonComponent,
            ResumeSettingsDContinuation activityRetainedComponent) {
        // The builder is built from the caller's two parents, so an activity and its fragments
        // feed the same retained component into their view models.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationComponent.viewModelKeys(),
                new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent));
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
        // Setting again replaces the earlier handle; build uses whatever was set last.
        this.savedStateHandle = savedStateHandle;
        return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // Either missing value stops the build with IllegalStateException, rather than producing a
        // component without its handle.
        if (savedStateHandle == null || viewModelLifecycle == null) {
            throw new IllegalStateException("savedStateHandle and viewModelLifecycle must be set");
        }
        // Each build returns a new component, so each view model gets its own graph over the
        // shared parents.
        return new ApplicationComponent(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
}
