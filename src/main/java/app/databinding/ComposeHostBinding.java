/*
 * Abstract data-binding base that only stores the ComposeView hosting the layout's Compose
 * content, and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ComposeHostBinding extends ViewDataBinding
{
	@NonNull
	public final ComposeView composeView;

	public ComposeHostBinding(@Nullable final DataBindingComponent _bindingComponent, @NonNull final View _root, final ComposeView composeView)
	{
		super(_bindingComponent, _root, 0);
		this.composeView = composeView;
	}
}
