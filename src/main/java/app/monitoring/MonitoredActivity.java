/*
 * Base activity that tracks its attached fragments and, for some stored server types, overlays a
 * title view naming the activity and those fragments. FragmentCallbacks, registered in onCreate
 * and removed in onDestroy, keeps fragmentNames and stateLiveData current. The lazily built
 * overlay binding maps that LiveData to text, and onPostCreate decides whether to attach the
 * overlay. ServerTypeSettings.getInstance must have run before onPostCreate; otherwise the static
 * instance is missing and the call throws.
 */
package app.monitoring;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelLazy;

import app.ui.title.ItemTitleBinding;

import com.cyrifen.drive.driver.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class MonitoredActivity extends AppCompatActivity {
    public final String tag;
    public final FragmentCallbacks fragmentCallbacks;
    /**
     * Insertion-ordered, so the subtitle lines follow the order in which fragments were attached.
     */
    public final LinkedHashMap fragmentNames;
    /**
     * Built only on its first getValue, which happens only when the overlay is added. Because of
     * this, stateLiveData is already assigned by then, even though it is initialised after this
     * field.
     */
    public final Lazy overlayBinding;
    public final MutableLiveData stateLiveData;
    private final ViewModelLazy viewModel;

    public MonitoredActivity(int layoutId) {
        super(layoutId);
        this.tag = getClass().getSimpleName();
        ViewModelAccessor viewModelAccessor = new ViewModelAccessor(this, 0);
        // The view model is created through the activity's store, default factory and creation
        // extras, which accessors 1, 0 and 2 supply.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MonitoringViewModel.class), new ViewModelAccessor(this, 1), viewModelAccessor, new ViewModelAccessor(this, 2));
        this.overlayBinding = LazyKt.lazy(() -> {
            // The subtitle lists the attached fragments, one class name a line.
            MonitoringInfo info = new MonitoringInfo(this.tag, Transformations.map(MonitoredActivity.this.stateLiveData, names -> String.join("\n", ((Map<Integer, String>) names).values())));
            ItemTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.view_activity_monitoring, null, false);
            // Setting the lifecycle owner lets the bound LiveData subtitle update while the
            // activity is active.
            binding.setLifecycleOwner(this);
            binding.setItem(info);
            return binding;
        });
        this.stateLiveData = new MutableLiveData();
        this.fragmentNames = new LinkedHashMap();
        this.fragmentCallbacks = new FragmentCallbacks(this);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FragmentCallbacks fragmentCallbacks = this.fragmentCallbacks;
        Intrinsics.checkNotNullParameter(fragmentCallbacks, "cb");
        // The false argument means only fragments of this manager are reported, not their nested
        // child fragments.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentCallbacks, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops callbacks that would otherwise still reference this destroyed
        // activity.
        getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this.fragmentCallbacks);
    }

    @Override
    public final void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        View view = findViewById(android.R.id.content);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
        MonitoringViewModel monitoringViewModel = (MonitoringViewModel) this.viewModel.getValue();
        ServerTypeSettings settings = ServerTypeSettings.instance;
        ViewGroup group = null;
        if (settings == null) {
            // Reached when getInstance has never been called, so the static instance is still
            // null.
            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
        }
        // Reloads serverType from preferences on every post-create, so a changed setting applies
        // to the next activity that is created.
        settings.serverType = settings.prefs.getValue(ServerTypeSettings.properties[0], settings);
        ServerTypeSettings current = ServerTypeSettings.instance;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
            throw null;
        }
        int serverType = current.serverType;
        // The title overlay is added only for server types other than 0 and 3.
        if (serverType != 0) {
            if (current == null) {
                Intrinsics.throwUninitializedPropertyAccessException("INSTANCE");
                throw null;
            }
            if (serverType != 3) {
                if (view instanceof ViewGroup) {
                    group = (ViewGroup) view;
                }
                // Only a ViewGroup content root can take the overlay; otherwise nothing is added.
                if (group != null) {
                    group.addView(((ItemTitleBinding) this.overlayBinding.getValue()).getRoot());
                }
            }
        }
    }
}
