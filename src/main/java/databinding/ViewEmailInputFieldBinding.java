/*
 * Binds the e-mail input layout, which has one edit text and no variables or observed fields.
 * inflate builds the view, collects its bound views through viewsWithIds and constructs the
 * binding, then invalidateAll schedules a rebind. dirtyFlags is the only state. invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under the binding's lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.drive.driver.R;

/**
 * Binding of the e-mail field's layout (view_email_input_field): the edit text only, with no
 * variables.
 */
public final class ViewEmailInputFieldBinding extends ViewDataBinding {
    /**
     * Maps a view id to its slot in the array mapBindings returns; slot 0 is the root, so
     * R.id.input lands in slot 1.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.input, 1);
    }

    public final AppCompatEditText input;

    public long dirtyFlags;

    public ViewEmailInputFieldBinding(DataBindingComponent bindingComponent, View root, AppCompatEditText input) {
        // The 0 is the count of observed local fields; none are registered, so there is nothing
        // for onFieldChange to handle.
        super(bindingComponent, root, 0);
        this.input = input;
    }

    /**
     * Inflates the layout into the parent. The layout is bound by this class alone, so the binding
     * is made here from the inflated root, as the app's mapper makes it.
     */
    public static ViewEmailInputFieldBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        View view = inflater.inflate(R.layout.view_email_input_field, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // The 2 is the slot count: the root plus the edit text.
        Object[] boundViews = ViewDataBinding.mapBindings(null, view, 2, null, viewsWithIds);
        ViewEmailInputFieldBinding binding = new ViewEmailInputFieldBinding(null, view, (AppCompatEditText) boundViews[1]);
        binding.dirtyFlags = -1L;
        // Clears the layout tag that mapBindings read, now that the views are mapped.
        view.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
