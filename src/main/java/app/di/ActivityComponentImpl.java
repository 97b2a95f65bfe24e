/*
 * Provides the Hilt component of one activity. It holds the singleton and activity-retained
 * components plus the activity, and hands the two parent components down. Fragment builders and
 * view-model factories are created over those same parents, so view models made from an activity
 * or from its fragments share one retained component. Builder is what the retained component
 * returns for each new activity, and build needs the activity set first.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one activity, made by Hilt's ActivityComponentManager over the activity's
 * retained component. Nothing is injected into the app's activities; a screen whose Hilt base casts
 * its component to an injector interface joins by adding that interface here. The fragments of the
 * activity get their components from it. Hilt's default view-model factory of an activity (and
 * HiltViewModelFactory.createInternal) asks it for the view models ApplicationComponent builds.
 */
public final class ActivityComponentImpl implements ActivityComponent, GeneratedComponent,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
        app.webview.WebBridgeTag, app.webview.CheckListWebViewActivityComponent,
        com.cyrifen.drive.driver.ui.webview.WebViewActivity_GeneratedInjector,
        app.webview.InsuranceAgreementWebViewActivityComponent {
    public final AppComponent singletonComponent;

    /**
     * The retained component shared by every activity built over it; it is passed on unchanged to
     * fragment and view-model builders.
     */
    public final ResumeSettingsDContinuation activityRetainedComponent;

    public final Activity activity;

    public ActivityComponentImpl(AppComponent singletonComponent,
            ResumeSettingsDContinuation activityRetainedComponent, Activity activity) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
    }

    /** The insurance agreement web screen has no injected members. */
    @Override
    public void injectInsuranceAgreementWebViewActivity(
            com.cyrifen.drive.driver.ui.webview.InsuranceAgreementWebViewActivity activity) {
    }

    /** The document viewer has no injected members. */
    @Override
    public void injectWebViewActivity(com.cyrifen.drive.driver.ui.webview.WebViewActivity webViewActivity) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Returns a new factory on each call, over this component's two parents, keyed by the same
        // ApplicationComponent.viewModelKeys that getViewModelKeys returns.
        return ViewModelComponentBuilderImpl.internalFactoryFactory(singletonComponent, activityRetainedComponent);
    }

    @Override
    public java.util.Map<Class<?>, Boolean> getViewModelKeys() {
        // Hilt checks a requested view-model class against this map before building it through
        // ApplicationComponent.
        return ApplicationComponent.viewModelKeys();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Each call returns a fresh builder, so values set on one never reach another view model's
        // component.
        return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // The builder receives this component as the fragment's parent, alongside the same two
        // ancestors.
        return new FragmentComponentImpl.Builder(singletonComponent, activityRetainedComponent, this);
    }

    /**
     * Made by ResumeSettingsDContinuation.activityComponentBuilder for each activity; only the
     * activity is set afterwards, and setting it twice keeps the last one.
     */
    public static final class Builder implements ActivityComponentBuilder {
        private final AppComponent singletonComponent;

        private final ResumeSettingsDContinuation activityRetainedComponent;

        private Activity activity;

        public Builder(AppComponent singletonComponent, ResumeSettingsDContinuation activityRetainedComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
        }

        @Override
        public ActivityComponentBuilder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        @Override
        public ActivityComponent build() {
            // Without this check, build would make a component with a null activity; the exception
            // names the missing value instead.
            if (activity == null) {
                throw new IllegalStateException("activity not set");
            }
            return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activity);
        }
    }
}
