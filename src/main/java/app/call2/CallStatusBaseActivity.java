/*
 * Hilt-backed base for the call status screen that creates its activity component lazily and
 * injects once the context becomes available. The default view model factory is routed through
 * Hilt so injected view models can be built. onCreate fetches the saved state holder and gives it
 * creation extras if it is invalid, and onDestroy clears it.
 */
package app.call2;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseErrorActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import com.cyrifen.drive.driver.ui.call.CallStatusActivity;

public abstract class CallStatusBaseActivity extends BaseErrorActivity implements GeneratedComponentManager {

    public SavedStateHandleHolder lifecycleHelper;
    /**
     * volatile makes the double-checked locking in getComponentManager publish a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public CallStatusBaseActivity() {
        super(0);
        // The listener casts this to CallStatusActivity, so a subclass of any other type throws
        // ClassCastException when the context becomes available.
        addOnContextAvailableListener(context -> ((CallStatusActivity) this).injectOnce());
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        // Lazily created once, guarded by double-checked locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fetched after super.onCreate, so the holder is read once the base activity is set up.
        lifecycleHelper = getComponentManager().getSavedStateHandleHolder();
        if (lifecycleHelper.isInvalid()) {
            // Extras are supplied only when the holder has none valid yet.
            lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder can be null if the activity is destroyed before onCreate assigned it.
        if (lifecycleHelper != null) {
            lifecycleHelper.clear();
        }
    }
}
