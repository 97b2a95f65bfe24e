package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calls.OpenCallViewModel;

/**
 * Base type for the summary layout, holding an OpenCallViewModel and its views. Subclasses
 * implement setViewModel.
 */
public abstract class SummaryBinding extends ViewDataBinding {
  public OpenCallViewModel mViewModel;
  public final ImageView imageView;
  public final LinearLayoutCompat layout1;
  public final LinearLayoutCompat layout2;
  public final LinearLayoutCompat layout3;
  public final ConstraintLayout container;
  /**
   * appBar is an included layout with its own ProfileSectionBinding.
   */
  public final ProfileSectionBinding appBar;
  public final TextView textView;

  public SummaryBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView,
      LinearLayoutCompat layout1, LinearLayoutCompat layout2, LinearLayoutCompat layout3,
      ConstraintLayout container, ProfileSectionBinding appBar, TextView textView) {
    // 2 is the number of observable slots available to a concrete subclass.
    super(_bindingComponent, _root, 2);
    this.imageView = imageView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.container = container;
    this.appBar = appBar;
    this.textView = textView;
  }

  public abstract void setViewModel(OpenCallViewModel viewModel);
}
