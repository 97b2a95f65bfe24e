/*
 * Base binding for a card layout with a root, a container and four text views, exposed as final
 * fields. Two variables, a BelriTia view model and a CallCardViewModel item, are set through
 * abstract setters that the concrete binding must implement. It registers zero local fields, so
 * any observation happens in the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.call.waiting.CallCardViewModel;
import app.model.BelriTia;

public abstract class SummaryBindingBase extends ViewDataBinding {
  public final ConstraintLayout layoutRoot;

  public final LinearLayout layoutContainer;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public final TextView textBody;

  public final TextView textFooter;

  /**
   * Assigned only through setViewModel in a subclass; the constructor leaves it null.
   */
  public BelriTia mSummaryViewModel;

  /**
   * Likewise null until setSummaryItem is called.
   */
  public CallCardViewModel mSummaryItem;

  public SummaryBindingBase(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout layoutRoot, LinearLayout layoutContainer, TextView textTitle,
      TextView textSubtitle, TextView textBody, TextView textFooter) {
    super(_bindingComponent, _root, 0);
    this.layoutRoot = layoutRoot;
    this.layoutContainer = layoutContainer;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textBody = textBody;
    this.textFooter = textFooter;
  }

  /**
   * The view model setter takes a BelriTia and the item setter a CallCardViewModel, matching the
   * two fields above.
   */
  public abstract void setViewModel(BelriTia summaryViewModel);

  public abstract void setSummaryItem(CallCardViewModel summaryItem);
}
