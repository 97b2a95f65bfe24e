/*
 * Abstract data-binding base for a layout with a confirm button and a message text; it only stores
 * the two views its constructor receives.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding3 extends ViewDataBinding
{
	public static final int ZERO;

	static
	{
		ZERO = 0;
	}

	@NonNull
	public final AppCompatButton confirmButton;

	@NonNull
	public final AppCompatTextView messageText;

	public ActionButtonBinding3(@Nullable final DataBindingComponent _bindingComponent, @NonNull final View _root,
			final AppCompatButton confirmButton, final AppCompatTextView messageText)
	{
		// The count of zero means this binding registers no observable fields of its own.
		super(_bindingComponent, _root, 0);
		this.confirmButton = confirmButton;
		this.messageText = messageText;
	}
}
