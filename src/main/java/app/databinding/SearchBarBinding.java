package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calls.PointInputFieldBinding;

/**
 * Abstract binding for the search bar layout. The concrete subclass supplies setViewModel and the
 * binding logic.
 */
public abstract class SearchBarBinding extends ViewDataBinding {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final View rootLayout;

  @NonNull
  public final TextView titleText;

  public PointInputFieldBinding viewModel;

  public SearchBarBinding(@Nullable final DataBindingComponent _bindingComponent,
      @NonNull final View _root, final View rootLayout, final TextView titleText,
      final AppCompatEditText searchInput, final ImageView clearButton) {
    // Three local field slots are reserved for the subclass to register observed fields in.
    super(_bindingComponent, _root, 3);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
  }

  public abstract void setViewModel(@Nullable final PointInputFieldBinding viewModel);
}
