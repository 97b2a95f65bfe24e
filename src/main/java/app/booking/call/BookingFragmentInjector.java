/*
 * Declares one injection method that takes the fragment instance. The component that implements
 * this interface supplies its body.
 */
package app.booking.call;

import com.cyrifen.drive.driver.ui.call.booking.BookingFragment;

/**
 * The members injector of BookingFragment (its Hilt GeneratedInjector): the fragment component
 * implements it. BookingFragment has no injected members.
 */
public interface BookingFragmentInjector {
    void injectBookingFragment(BookingFragment bookingFragment);
}
