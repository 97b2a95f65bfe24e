/*
 * Shows a name, a hint and a minutes-to-destination value taken from a BelriTia model. setModel
 * sets dirty bit 0x1 and invalidateAll sets 0x2. On either bit, executeBindings reads the model's
 * call information and via flag, then pushes visibility and the formatted minutes text to the four
 * TextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyrifen.drive.driver.R;

import app.binding.BindingAdapters;
import app.model.BelriTia;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class MinuteInfoBinding extends ModelBinding {

	@NonNull
	public final TextView hintText;
	@NonNull
	public final TextView nameText;
	@NonNull
	public final TextView unitText;
	@NonNull
	public final TextView valueText;

	public long dirtyFlags = -1;

	public MinuteInfoBinding(@Nullable View root) {
		super(null, root, 0);
		// Five slots with no includes or id-only views: the root LinearLayout, then the name,
		// hint, unit and value texts in that order.
		Object[] viewMap = ViewDataBinding.mapBindings(null, root, 5, null, null);
		((LinearLayout) viewMap[0]).setTag(null);
		nameText = (TextView) viewMap[1];
		nameText.setTag(null);
		hintText = (TextView) viewMap[2];
		hintText.setTag(null);
		unitText = (TextView) viewMap[3];
		unitText.setTag(null);
		valueText = (TextView) viewMap[4];
		valueText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No LiveData or observable fields are registered, so there is never a field change to
		// report; only setModel and invalidateAll mark this binding dirty.
		return false;
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		BelriTia.Information modelInfo = null;
		boolean modelViaExist = false;
		BelriTia model = this.mModel;
		String stringValueTextAndroidStringMinuteBySafeUnboxIntegerOfInfoTimeToDestination = null;
		boolean safeUnboxInteger = false;
		int valueOfInfoTimeToDestination1 = 0;
		Integer valueOfInfoTimeToDestination = null;

		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			modelInfo = model != null ? model.getCallInfo() : null;
			modelViaExist = model != null ? model.isViaExist() : false;
			// A null model or null call information falls back to 0 minutes.
			valueOfInfoTimeToDestination1 = modelInfo != null ? modelInfo.getTimeToDestination() : 0;
			valueOfInfoTimeToDestination = Integer.valueOf(valueOfInfoTimeToDestination1);
			if ((dirtyFlags & 0x3L) != 0) {
				// The minute string is formatted with the boxed count; for example, 12 fills
				// R.string.minute with 12. With 0 the text is still set, but it is hidden below.
				stringValueTextAndroidStringMinuteBySafeUnboxIntegerOfInfoTimeToDestination = valueText.getResources().getString(R.string.minute,
						valueOfInfoTimeToDestination);
			}
			// Only a positive count shows the value and unit: 12 shows both, while 0 or a negative
			// value hides both.
			safeUnboxInteger = valueOfInfoTimeToDestination1 > 0;
		}

		if ((dirtyFlags & 0x3L) != 0) {
			BindingAdapters.setVisible(nameText, modelViaExist);
			BindingAdapters.setVisible(hintText, modelViaExist);
			BindingAdapters.setVisible(unitText, safeUnboxInteger);
			TextViewBindingAdapter.setText(valueText, stringValueTextAndroidStringMinuteBySafeUnboxIntegerOfInfoTimeToDestination);
			BindingAdapters.setVisible(valueText, safeUnboxInteger);
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		switch(variableId) {
			// Variable id 1 is the model; any other id is reported as not handled.
			case 1: {
				setModel( (BelriTia) variable);
				return true;
			}
		}
		return false;
	}

	@Override
	public void setModel(@Nullable BelriTia model) {
		this.mModel = model;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(1);
		super.requestRebind();
	}
}
