/*
 * Holds what lives as long as an activity's retained scope: the singleton component, the saved
 * state handle holder given by the builder, and one lazily made ActivityRetainedLifecycle. Every
 * activity component it builds is handed this object, so activity instances built over it reach
 * the same holder and lifecycle.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Provider;

/**
 * The activity-retained component: Hilt's ActivityRetainedComponentManager keeps one per activity
 * across configuration changes and asks AppComponent for it. The activity's components and its
 * view-model components are made over it.
 */
public final class ResumeSettingsDContinuation implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Passed to every activity builder, so components made from this one reach application-wide
     * bindings.
     */
    public final AppComponent singletonComponent;

    /** Holds the activity's saved state handle for the view models made over this component. */
    public final SavedStateHandleHolder savedStateHandleHolder;

    /** One lifecycle per component; its cleared listeners run when the activity finishes for good. */
    public final Provider<ActivityRetainedLifecycle> activityRetainedLifecycle;

    public ResumeSettingsDContinuation(AppComponent singletonComponent, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonComponent = singletonComponent;
        this.savedStateHandleHolder = savedStateHandleHolder;
        // DoubleCheck makes the provider create the lifecycle on the first get and return that
        // same instance on every later get, thread-safely. getActivityRetainedLifecycle therefore
        // always hands out one lifecycle, so listeners added to it are not lost.
        this.activityRetainedLifecycle = DoubleCheck.provider(
                ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder bound to this component as the activity's parent.
        return new ActivityComponentImpl.Builder(singletonComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return activityRetainedLifecycle.get();
    }

    /** What AppComponent.retainedComponentBuilder() hands the component manager. */
    public static final class Builder implements ActivityRetainedComponentBuilder {
        private final AppComponent singletonComponent;

        private SavedStateHandleHolder savedStateHandleHolder;

        /**
         * Only the singleton is fixed here; the holder must follow through savedStateHandleHolder
         * before build.
         */
        public Builder(AppComponent singletonComponent) {
            this.singletonComponent = singletonComponent;
        }

        @Override
        public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
            // Calling again replaces the holder; build uses the last one set.
            this.savedStateHandleHolder = savedStateHandleHolder;
            return this;
        }

        @Override
        public ActivityRetainedComponent build() {
            // A missing holder stops the build with IllegalStateException rather than making a
            // component without saved state.
            if (savedStateHandleHolder == null) {
                throw new IllegalStateException("savedStateHandleHolder not set");
            }
            return new ResumeSettingsDContinuation(singletonComponent, savedStateHandleHolder);
        }
    }
}
