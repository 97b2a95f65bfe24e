/*
 * Holds a slide action layout's views for subclasses: a container, a compose view, an included
 * ComposeButtonBinding, an animation view, two slide-to-act controls and three text views, plus a
 * CallViewModel variable. Subclasses pass every view through the constructor; this class only
 * stores them and does no binding work of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ncorti.slidetoact.SlideToActView;

import app.booking.call.CallViewModel;

public abstract class SlideActionBinding extends ViewDataBinding {

  public final LinearLayoutCompat slideActionLayout;

  public final ComposeView composeView;

  public final ComposeButtonBinding includedBar;

  public final LottieAnimationView lottieView;

  public final SlideToActView slideToActStart;

  public final SlideToActView slideToActEnd;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView hintText;

  public CallViewModel viewModel;

  public SlideActionBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat slideActionLayout, ComposeView composeView,
      ComposeButtonBinding includedBar, LottieAnimationView lottieView,
      SlideToActView slideToActStart, SlideToActView slideToActEnd, TextView titleText,
      TextView subtitleText, TextView hintText) {
    // Reserves 7 local field slots for the observables that subclasses register.
    super(_bindingComponent, _root, 7);
    this.slideActionLayout = slideActionLayout;
    this.composeView = composeView;
    this.includedBar = includedBar;
    this.lottieView = lottieView;
    this.slideToActStart = slideToActStart;
    this.slideToActEnd = slideToActEnd;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
  }
}
