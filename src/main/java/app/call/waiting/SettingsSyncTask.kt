package app.call.waiting

import com.cyrifen.drive.driver.data.local.preference.AppPreferences

class SettingsSyncTask(
    private val tracker: CallCardViewModel
) {
    /**
     * Returns null when there is no trip record. Errors go to applyCallList instead of
     * propagating, and Unit is still returned.
     */
    suspend fun run(): Unit? {
        try {
            val tripRecord =
                tracker.driverRepository.fetchGrade(tracker.driverId)
            if (tripRecord != null) {
                tracker.rewardGrade = tripRecord.grade
                // The grade is stored as its ordinal, so reordering the grade enum changes what
                // saved values mean.
                AppPreferences.getInstance().driverGrade = tripRecord.grade.ordinal
            } else {
                return null
            }
        } catch (th: Throwable) {
            tracker.mutableAction.setValue(th)
        }
        return Unit
    }
}
