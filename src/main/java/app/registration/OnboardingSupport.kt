/*
 * Stores the given availability through the AppPreferences singleton, the one place the flag is
 * written here. Passing false is what keeps a registering driver off calls.
 */
package app.registration

import com.cyrifen.drive.driver.data.local.preference.AppPreferences
import com.cyrifen.drive.driver.data.repository.DriveRepository

/**
 * Whether the driver counts as available to work (the stored availableToWork flag that home and
 * the call screens follow). The registration screens clear it: a driver who is still registering
 * cannot take calls.
 */
fun DriveRepository.setDriverIncomingAnnouncement(available: Boolean) {
    AppPreferences.getInstance().setAvailableToWork(available)
}
