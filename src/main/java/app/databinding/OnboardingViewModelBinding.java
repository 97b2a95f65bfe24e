/*
 * Abstract base for bindings driven by an OnboardingViewModel: the public viewModel field holds
 * it, and subclasses receive it through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.registration.OnboardingViewModel;

public abstract class OnboardingViewModelBinding extends ViewDataBinding {

  public OnboardingViewModel viewModel;

  public abstract void setViewModel(OnboardingViewModel Model);

  public OnboardingViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
