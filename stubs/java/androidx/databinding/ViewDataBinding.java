// Stand-in for androidx.databinding.ViewDataBinding of the data-binding runtime (not served by any
// registry), the base class of the app's generated bindings (app/databinding, com/cyrifen/map/databinding).
// What it does for them:
// - mapBindings finds a layout's views: the views tagged "layout/<name>_0" (root) and "binding_<n>"
//   take slot n, views with an id listed in viewsWithIds take the slot given there, and an included
//   layout (root tag "layout/<name>_0" under a bound view listed in IncludedLayouts) is bound to its
//   own binding class, which fills the slot.
// - requestRebind schedules executePendingBindings on the main looper (once per batch of changes);
//   a root that is not attached to a window runs it when it gets attached, and with a lifecycle
//   owner that is not started yet it runs when the owner starts.
// - updateLiveDataRegistration (and ViewDataBindingKtx.updateStateFlowRegistration) observe a local
//   field's source through the lifecycle owner; a change goes to onFieldChange and, when the binding
//   says so, to requestRebind. The observers hold the binding weakly: a binding dropped while its
//   owner lives on is unregistered when the reference queue is drained before the next rebind.
// - notifyPropertyChanged tells the callbacks added through Observable.
// mapBindings, setRootTag, setContainedBinding and inflateInternal are public because the app's
// mappers and other classes call them from outside the binding classes.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding implements Observable {

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    /** Bindings that are gone while something still observed a source for them. */
    private static final ReferenceQueue<ViewDataBinding> QUEUE = new ReferenceQueue<>();

    /** Put on a detached root whose bindings are due: runs them once the root is attached. */
    static final View.OnAttachStateChangeListener ROOT_REATTACHED_LISTENER = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            ViewDataBinding binding = getBinding(v);
            if (binding != null) {
                binding.mRebindRunnable.run();
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    final View mRoot;
    boolean mPendingRebind;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            _access$300();
            if (!mRoot.isAttachedToWindow()) {
                mRoot.removeOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
                mRoot.addOnAttachStateChangeListener(ROOT_REATTACHED_LISTENER);
            } else {
                executePendingBindings();
            }
        }
    };
    /**
     * Only used by requestRebind, which posts mRebindRunnable here.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    private final FieldListener[] mLocalFieldObservers;
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private boolean mIsExecutingPendingBindings;
    private boolean mInLiveDataRegisterObserver;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private OnStartListener mOnStartListener;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // bindingComponent is ignored, and the thread is not checked, unlike the library's
        // constructor, which throws IllegalStateException when the calling thread has no Looper.
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    public View getRoot() {
        return mRoot;
    }

    public void setRootTag(View view) {
        // Uses the view's plain tag, replacing any tag the app set there, where the library keeps
        // the binding under the keyed tag R.id.dataBinding.
        view.setTag(this);
    }

    public void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        // Reads the plain tag to match setRootTag, where the library reads the keyed tag
        // R.id.dataBinding.
        Object tag = view != null ? view.getTag() : null;
        return tag instanceof ViewDataBinding ? (ViewDataBinding) tag : null;
    }

    /** An included layout's binding: it is rebound and executed with this one. */
    public void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // the owner's start runs them
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Always posts to a Handler on the main looper, where the library, from API 16 on, posts a
        // Choreographer frame callback so the bindings run with the next frame.
        mUiHandler.post(mRebindRunnable);
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    /**
     * Has no OnRebindCallback step, unlike the library, where callbacks added through
     * addOnRebindCallback can halt a pass before executeBindings and hear when it has run.
     */
    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Used by a binding's executeBindings for the bindings of its included layouts. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Drains the queue of bindings that were collected while still registered and stops their
     * observers. The name is the one androidx/databinding/DispatchRunnable.java calls.
     */
    static void _access$300() {
        Reference<? extends ViewDataBinding> ref;
        while ((ref = QUEUE.poll()) != null) {
            if (ref instanceof FieldListener) {
                ((FieldListener) ref).unregister();
            }
        }
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
            mOnStartListener = null;
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            mOnStartListener = new OnStartListener(this);
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /**
     * Only LiveData and, through ViewDataBindingKtx, flows are observed here, where the library
     * also has updateRegistration overloads for Observable, ObservableList and ObservableMap.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable, LiveDataListener::new);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    /**
     * Points local field localFieldId at source (null drops it). Returns true when the field's
     * source changed.
     */
    boolean updateRegistration(int localFieldId, Object source, ListenerFactory factory) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (source == null) {
            if (listener == null) {
                return false;
            }
            listener.unregister();
            return true;
        }
        if (listener != null) {
            if (listener.source == source) {
                return false;
            }
            listener.unregister();
        }
        listener = factory.create(this, localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        listener.source = source;
        listener.setLifecycleOwner(mLifecycleOwner);
        return true;
    }

    /** A local field's source changed: rebind when the binding uses what changed. */
    void handleFieldChange(int localFieldId, Object source, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return; // the value delivered while registering is the one executeBindings just read
        }
        if (onFieldChange(localFieldId, source, fieldId)) {
            requestRebind();
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.add(callback);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.remove(callback);
        }
    }

    public void notifyPropertyChanged(int fieldId) {
        OnPropertyChangedCallback[] callbacks;
        synchronized (mCallbacks) {
            callbacks = mCallbacks.toArray(new OnPropertyChangedCallback[0]);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    public static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    public static Object[] mapBindings(Object bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(Object bindingComponent, View view, Object[] bindings, IncludedLayouts includes,
            SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // bound already, by the binding of an included layout
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int slot = -1;
        if (tagText != null && isRoot && tagText.startsWith(LAYOUT_TAG_PREFIX)) {
            // Integer.parseInt throws NumberFormatException when the part of a root tag after its
            // last '_' is not a number, where the library checks that it is numeric and otherwise
            // leaves the root out of the slots.
            slot = Integer.parseInt(tagText.substring(tagText.lastIndexOf('_') + 1));
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)) {
            slot = Integer.parseInt(tagText.substring(BINDING_TAG_PREFIX.length()));
        }
        if (slot >= 0) {
            if (bindings[slot] == null) {
                bindings[slot] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idSlot = viewsWithIds.get(view.getId(), -1);
            if (idSlot >= 0 && bindings[idSlot] == null) {
                bindings[idSlot] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        // the includes of this view are listed under its slot
        int includeRow = slot >= 0 && includes != null && slot < includes.layouts.length ? slot : -1;
        int nextInclude = 0;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = includeRow >= 0 ? includes.find(includeRow, child.getTag(), nextInclude) : -1;
            if (include >= 0) {
                nextInclude = include + 1;
                int includeSlot = includes.indexes[includeRow][include];
                if (bindings[includeSlot] == null) {
                    // Binds only this one child, where for an included <merge> layout the library
                    // also takes the following siblings tagged layout/<name>_1, _2 and so on and
                    // binds them together as a View array.
                    bindings[includeSlot] = DataBindingUtil.bind(bindingComponent, child,
                            includes.layoutIds[includeRow][include]);
                }
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // Context.getColor exists only from API 23, where the library calls Resources.getColor
        // below that level.
        return view.getContext().getColor(resourceId);
    }

    protected static <T> T getFromList(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /** Which layouts the bound views of a binding include, and the slots their bindings take. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** The position, from start on, of the included layout whose root carries tag, or -1. */
        int find(int row, Object tag, int start) {
            String[] names = layouts[row];
            if (names == null || !(tag instanceof String)) {
                return -1;
            }
            for (int i = start; i < names.length; i++) {
                if (tag.equals(LAYOUT_TAG_PREFIX + "/" + names[i] + "_0")) {
                    return i;
                }
            }
            return -1;
        }
    }

    interface ListenerFactory {
        FieldListener create(ViewDataBinding binding, int localFieldId);
    }

    /** Observes the source of one local field for a binding it does not keep alive. */
    abstract static class FieldListener extends WeakReference<ViewDataBinding> {
        final int localFieldId;
        Object source;
        LifecycleOwner owner;

        FieldListener(ViewDataBinding binding, int localFieldId) {
            super(binding, QUEUE);
            this.localFieldId = localFieldId;
        }

        void setLifecycleOwner(LifecycleOwner owner) {
            stop();
            this.owner = owner;
            if (owner != null && source != null) {
                start(owner);
            }
        }

        /** Tells the binding that the source changed; stops when the binding is gone. */
        void changed() {
            ViewDataBinding binding = get();
            if (binding == null) {
                unregister();
            } else {
                binding.handleFieldChange(localFieldId, source, 0);
            }
        }

        void unregister() {
            stop();
            ViewDataBinding binding = get();
            if (binding != null && binding.mLocalFieldObservers[localFieldId] == this) {
                binding.mLocalFieldObservers[localFieldId] = null;
            }
            source = null;
        }

        abstract void start(LifecycleOwner owner);

        abstract void stop();
    }

    private static final class LiveDataListener extends FieldListener implements Observer<Object> {
        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @SuppressWarnings("unchecked")
        @Override
        void start(LifecycleOwner owner) {
            ((LiveData<Object>) source).observe(owner, this);
        }

        @SuppressWarnings("unchecked")
        @Override
        void stop() {
            if (source != null) {
                ((LiveData<Object>) source).removeObserver(this);
            }
        }

        @Override
        public void onChanged(Object value) {
            changed();
        }
    }

    /** Runs the bindings that waited for the owner to start. */
    private static final class OnStartListener implements DefaultLifecycleObserver {
        private final WeakReference<ViewDataBinding> binding;

        OnStartListener(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            ViewDataBinding current = binding.get();
            if (current != null) {
                current.executePendingBindings();
            }
        }
    }
}
