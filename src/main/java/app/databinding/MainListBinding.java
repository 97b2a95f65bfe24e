/*
 * Abstract binding for a list screen holding a header, a title and subtitle, two icons, a
 * RecyclerView and a footer, plus a bindable DriveHistoryViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.drive.history.DriveHistoryViewModel;

public abstract class MainListBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Binding of an included layout, so its own views are reached through it rather than through
   * this class.
   */
  @NonNull
  public final ClickableTextBinding headerBinding;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Bindable but with no setter here; the field is public, so subclasses or callers assign it
   * directly.
   */
  @Bindable
  public DriveHistoryViewModel mListAdapter;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public MainListBinding(final DataBindingComponent _bindingComponent, final View _root,
      final ConstraintLayout mainLayout, final TextView titleText, final RecyclerView recyclerView,
      final LinearLayout footerLayout, final ImageView leftIcon, final ImageView rightIcon,
      final TextView subtitleText, final ClickableTextBinding headerBinding) {
    // Reserves five observable local fields for ViewDataBinding change tracking.
    super(_bindingComponent, _root, 5);
    this.mainLayout = mainLayout;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.footerLayout = footerLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.subtitleText = subtitleText;
    this.headerBinding = headerBinding;
  }
}
