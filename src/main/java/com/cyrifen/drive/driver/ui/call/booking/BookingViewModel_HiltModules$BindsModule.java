/*
 * Declares an abstract binding that exposes a BookingViewModel as an androidx ViewModel.
 */
package com.cyrifen.drive.driver.ui.call.booking;

import androidx.lifecycle.ViewModel;

import booking.BookingViewModel;

public abstract class BookingViewModel_HiltModules$BindsModule {
  private BookingViewModel_HiltModules$BindsModule() {
  }

  public abstract ViewModel binds(BookingViewModel vm);
}
