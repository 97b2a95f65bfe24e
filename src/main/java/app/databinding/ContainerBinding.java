/*
 * Drives an included loading view from the view model's loading LiveData, inside a root layout
 * that also holds a fragment container. Dirty bits record what changed: 0x1 is a new LiveData
 * value, 0x2 a new view model and 0x4 a full invalidation. executeBindings takes and clears these
 * bits under the lock, then re-registers the LiveData as local field 0. It pushes the Boolean into
 * the child binding and finally runs the child's own bindings in the same pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;

import com.cyrifen.drive.driver.R;

import app.registration.OnboardingViewModel;
import app.ui3.CallViewModel;

/**
* ContainerBinding
*
* @desc <pre>
* 프래그먼트 컨테이너
* </pre>
*/
@SuppressWarnings({"deprecation","androidx", "rawtypes"})
public final class ContainerBinding extends OnboardingViewModelBinding {

	// Both tables are filled in the static block before any instance exists, and mapBindings reads
	// them to know where the included layout and the id-only views land in the returned array.
	public static final androidx.databinding.t_2 sIncludes;
	public static final SparseIntArray sViewsWithIds;

	@NonNull
	public final BooleanBinding loadingView;

	// Starts at -1, but the constructor's invalidateAll call replaces it with 0x4 before any
	// binding runs.
	public long mDirtyFlags = -1;

	public ContainerBinding(@Nullable View root) {
		super(null, root, 1);
		// Three slots: 0 is the root ConstraintLayout, 1 the included loading binding and 2 the
		// fragment container, which gets slot 2 through the nav_host_fragment entry in
		// sViewsWithIds.
		Object[] viewMap = ViewDataBinding.mapBindings(null, root, 3, sIncludes, sViewsWithIds);
		FragmentContainerView navHostFragment = (FragmentContainerView) viewMap[2];

		loadingView = (BooleanBinding) viewMap[1];
		setContainedBinding(loadingView);
		((ConstraintLayout) viewMap[0]).setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A pending change inside the included loading view also counts, so the pair is reported
		// dirty even when only the child needs rebinding.
		if (loadingView.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 0x4L;
		}
		// The child is invalidated as well, so both bindings rebuild fully on the next pass.
		loadingView.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
		}
		return false;
	}

	private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData viewModelLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		androidx.lifecycle.LiveData viewModelLoading = null;
		Boolean viewModelLoading1 = null;
		CallViewModel viewModel = this.viewModel;

		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0;
		}
		// Any of the three bits triggers the same work; with a null view model the registration is
		// cleared and the child flag receives null.
		if ((dirtyFlags & 0x7L) != 0) {
			viewModelLoading = viewModel != null ? viewModel.loading : null;
			updateLiveDataRegistration(0, viewModelLoading);
			viewModelLoading1 = (viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
		}

		if ((dirtyFlags & 0x7L) != 0) {
			this.loadingView.setFlag(viewModelLoading1);
		}
		// The child's bindings run in this same pass, after its flag was set, so the loading view
		// shows the new value without waiting for its own rebind.
		ViewDataBinding.executeBindingsOn(this.loadingView);
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		switch(variableId) {
			case 19: {
				setViewModel( (OnboardingViewModel) variable);
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable OnboardingViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(19);
		super.requestRebind();
	}

	@Override
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarded so the included binding uses the same lifecycle owner as this one.
		loadingView.setLifecycleOwner(lifecycleOwner);
	}

	static {
		sIncludes = new androidx.databinding.t_2(3);
		sIncludes.a(0, new int[] {1}, new int[] {
					R.layout.view_loading}, new String[] {
					"view_loading"});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.nav_host_fragment, 2);
	}
}
