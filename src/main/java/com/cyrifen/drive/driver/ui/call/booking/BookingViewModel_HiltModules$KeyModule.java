/*
 * Holds only a static provide method that always returns true.
 */
package com.cyrifen.drive.driver.ui.call.booking;

public final class BookingViewModel_HiltModules$KeyModule {
  private BookingViewModel_HiltModules$KeyModule() {
  }

  public static boolean provide() {
    return true;
  }
}
