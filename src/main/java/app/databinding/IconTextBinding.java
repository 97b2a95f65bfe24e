/*
 * Binds a permission row's icon, title and description to a PermissionViewItem. setViewModel sets
 * bit 0x1 and invalidateAll sets bit 0x2. executeBindings clears the flags, takes the item's
 * PermissionItem and applies its icon and string resource ids to the three views. Nothing is
 * observed, so the views change only when a view model is set or all bindings are invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.PermissionItem;
import app.model.PermissionViewItem;

public final class IconTextBinding extends ViewDataBinding {
	public static final int ZERO;

	static {
		ZERO = 0;
	}

	public long dirtyFlags;

	public PermissionViewItem viewModel;

	public final ImageView iconView;

	public final TextView titleText;

	public final TextView subtitleText;

	public IconTextBinding(@NonNull final View root) {
		super((DataBindingComponent) null, root, 0);
		// No include or id map is used: slot 0 is the root, 1 the icon, 2 the title and 3 the
		// subtitle.
		Object[] bindings = mapBindings(null, root, 4, null, null);
		iconView = (ImageView) bindings[1];
		titleText = (TextView) bindings[2];
		dirtyFlags = -1L;
		iconView.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		subtitleText = (TextView) bindings[3];
		subtitleText.setTag(null);
		titleText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long prevDirtyFlags;
		synchronized (this) {
			prevDirtyFlags = dirtyFlags;
			dirtyFlags = 0L;
		}
		var theItem = viewModel;
		int icon = 0;
		int descriptionId = 0;
		int titleId = 0;
		// With no view model or no item, all three ids stay 0 and are still applied below.
		if ((prevDirtyFlags & 3L) != 0L) {
			PermissionItem model = null;
			if (theItem != null) {
				model = theItem.getPermissionItem();
			}
			if (model != null) {
				descriptionId = model.getDescription();
				icon = model.getIcon();
				titleId = model.getTitle();
			}
		}
		if ((prevDirtyFlags & 3L) != 0L) {
			final ImageView iconView = this.iconView;
			iconView.setImageResource(icon);
			subtitleText.setText(descriptionId);
			titleText.setText(titleId);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0L;
		}
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object field, int fieldId) {
		// No field is registered, so no change is ever handled here.
		return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 2L;
		}
		requestRebind();
	}

	public final void setViewModel(@Nullable PermissionViewItem bindings) {
		viewModel = bindings;
		synchronized (this) {
			dirtyFlags |= 1L;
		}
		notifyPropertyChanged(7);
		super.requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object value) {
		// Only variable id 7, the one setViewModel announces, is accepted.
		if (7 != variableId) {
			return false;
		}
		setViewModel((PermissionViewItem) value);
		return true;
	}
}
