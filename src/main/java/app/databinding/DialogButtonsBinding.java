/*
 * Wraps a dialog layout's image, container and two buttons, and exposes each of those view objects
 * under several field names so code using any of the names reaches the same views. A
 * DownloadViewModel reference sits beside them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.task.DownloadViewModel;

public abstract class DialogButtonsBinding extends ViewDataBinding {
  public DownloadViewModel mViewModel;
  public final ImageView imageView;
  public final ConstraintLayout container;
  public final AppCompatButton button1;
  public final AppCompatButton button2;
  /** The same views under the names the guide layouts' bindings use. */
  public final ImageView image;
  public final ConstraintLayout dim;
  public final ImageView iconView;
  public final ConstraintLayout main;
  public final AppCompatButton scanFirstOption;
  public final AppCompatButton scanSecondOption;

  public DialogButtonsBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView,
      ConstraintLayout container, AppCompatButton button1, AppCompatButton button2) {
    // The 3 is the base class's count of observable local fields.
    super(_bindingComponent, _root, 3);
    this.imageView = imageView;
    this.container = container;
    // The same reference is assigned to each alias, so imageView, image and iconView are one view,
    // and container, dim and main are another; a change made through one name shows through the
    // others.
    this.image = imageView;
    this.dim = container;
    this.iconView = imageView;
    this.main = container;
    this.scanFirstOption = button1;
    this.scanSecondOption = button2;
    this.button1 = button1;
    this.button2 = button2;
  }
}
