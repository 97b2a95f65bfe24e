package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one fragment, made by Hilt's FragmentComponentManager over its activity's
 * component. Nothing is injected into the app's fragments; a screen whose Hilt base casts its
 * component to an injector interface joins by adding that interface here.
 */
public final class FragmentComponentImpl implements FragmentComponent, GeneratedComponent {
    public final AppComponent singletonComponent;

    public final ResumeSettingsDContinuation activityRetainedComponent;

    public final ActivityComponentImpl activityComponent;

    public final Fragment fragment;

    public FragmentComponentImpl(AppComponent singletonComponent, ResumeSettingsDContinuation activityRetainedComponent,
            ActivityComponentImpl activityComponent, Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    public static final class Builder implements FragmentComponentBuilder {
        private final AppComponent singletonComponent;

        private final ResumeSettingsDContinuation activityRetainedComponent;

        private final ActivityComponentImpl activityComponent;

        private Fragment fragment;

        public Builder(AppComponent singletonComponent, ResumeSettingsDContinuation activityRetainedComponent,
                ActivityComponentImpl activityComponent) {
            this.singletonComponent = singletonComponent;
            this.activityRetainedComponent = activityRetainedComponent;
            this.activityComponent = activityComponent;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            this.fragment = fragment;
            return this;
        }

        @Override
        public FragmentComponent build() {
            if (fragment == null) {
                throw new IllegalStateException("fragment not set");
            }
            return new FragmentComponentImpl(singletonComponent, activityRetainedComponent, activityComponent, fragment);
        }
    }
}
