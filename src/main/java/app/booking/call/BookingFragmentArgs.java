/*
 * Holds the booking screen's single meetClient navigation flag, which is read from a Bundle and
 * compared by value.
 */
package app.booking.call;

import android.os.Bundle;

public final class BookingFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean meetClient;

    public BookingFragmentArgs(boolean meetClient) {
        this.meetClient = meetClient;
    }

    public static final BookingFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(BookingFragmentArgs.class.getClassLoader());
        // A missing key yields false, so a bundle without meetClient behaves the same as one
        // holding an explicit false.
        return new BookingFragmentArgs(bundle.containsKey("meetClient") ? bundle.getBoolean("meetClient") : false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookingFragmentArgs)) return false;
        BookingFragmentArgs that = (BookingFragmentArgs) other;
        return this.meetClient == that.meetClient;
    }

    @Override
    public final int hashCode() {
        // Hashes only meetClient, which keeps hashCode consistent with equals.
        return Boolean.hashCode(this.meetClient);
    }

    @Override
    public final String toString() {
        return "BookingFragmentArgs(meetClient=" + this.meetClient + ")";
    }
}
