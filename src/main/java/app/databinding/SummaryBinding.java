/*
 * Holds the view references of a summary layout, including three button containers and a nested
 * toolbar binding, plus an OpenCallViewModel reference. A subclass decides how setViewModel
 * applies the view model to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.calls.OpenCallViewModel;

public abstract class SummaryBinding extends ViewDataBinding {
  public OpenCallViewModel mViewModel;
  public final ImageView bottomOk;
  public final LinearLayoutCompat ll_badbtn;
  public final LinearLayoutCompat ll_bestbtn;
  public final LinearLayoutCompat ll_goodbtn;
  public final ConstraintLayout mainCategory;
  /**
   * toolBar is a separate binding object, so its views are reached through it rather than through
   * this class.
   */
  public final ProfileSectionBinding toolBar;
  public final TextView topOk;

  public SummaryBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView,
      LinearLayoutCompat layout1, LinearLayoutCompat layout2, LinearLayoutCompat layout3,
      ConstraintLayout container, ProfileSectionBinding appBar, TextView textView) {
    // The 2 is the base class's count of observable local fields.
    super(_bindingComponent, _root, 2);
    this.bottomOk = imageView;
    // The three layout arguments are stored as bad, best, then good, so callers must pass them in
    // that order.
    this.ll_badbtn = layout1;
    this.ll_bestbtn = layout2;
    this.ll_goodbtn = layout3;
    this.mainCategory = container;
    this.toolBar = appBar;
    this.topOk = textView;
  }

  public abstract void setViewModel(OpenCallViewModel viewModel);
}
