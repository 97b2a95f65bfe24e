/*
 * Abstract binding for a search field layout. It stores a root view, title text, edit text and
 * clear button, and exposes each again under alias fields that hold the same objects. Subclasses
 * implement setViewModel for a PointInputFieldBinding, kept in viewModel.
 */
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

  /** The same views under the names the point field, its screens and the bound layout use. */
  @NonNull
  public final AppCompatEditText input;
  @NonNull
  public final AppCompatEditText editText;
  @NonNull
  public final AppCompatEditText etInput;
  @NonNull
  public final View backView;
  @NonNull
  public final TextView messageText;
  @NonNull
  public final ImageView removeIcon;

  public SearchBarBinding(@Nullable final DataBindingComponent _bindingComponent,
      @NonNull final View _root, final View rootLayout, final TextView titleText,
      final AppCompatEditText searchInput, final ImageView clearButton) {
    // The count of 3 reserves three local observable field slots for subclasses to register.
    super(_bindingComponent, _root, 3);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    // Each alias is assigned the same object as its primary field, so both names always refer to
    // one view.
    this.input = searchInput;
    this.editText = searchInput;
    this.etInput = searchInput;
    this.backView = rootLayout;
    this.messageText = titleText;
    this.removeIcon = clearButton;
  }

  public abstract void setViewModel(@Nullable final PointInputFieldBinding viewModel);
}
