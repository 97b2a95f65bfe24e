package app.call.waiting

import com.cyrifen.drive.driver.data.local.preference.AppPreferences

class SettingsSyncTask(
    private val tracker: CallCardViewModel
) {
    /**
     * Returns null when there is no grade. Errors go to applyCallList instead of
     * propagating, and Unit is still returned.
     */
    suspend fun run(): Unit? {
        try {
            val gradeDto =
                tracker.driverRepository.fetchGrade(tracker.driverId)
            if (gradeDto != null) {
                tracker.rewardGrade = gradeDto.grade
                // The grade is stored as its ordinal, so reordering the grade enum changes what
                // saved values mean.
                AppPreferences.getInstance().driverGrade = gradeDto.grade.ordinal
            } else {
                return null
            }
        } catch (th: Throwable) {
            tracker.mutableAction.setValue(th)
        }
        return Unit
    }
}
