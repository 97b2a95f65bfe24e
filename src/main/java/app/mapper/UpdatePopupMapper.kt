/*
 * Builds the UpdatePopup from a LatestVersion. Missing content becomes an empty string, so a built
 * popup never holds null text.
 */
package app.mapper

import app.driver2.LatestVersion
import app.model.UpdatePopup

/**
 * Turns the latest-version answer into the update popup; null when the answer names no version
 * to update to.
 */
class UpdatePopupMapper {
    fun map(latestVersion: LatestVersion): UpdatePopup? {
        // The force flag and content are ignored when the version is missing.
        val version = latestVersion.version ?: return null
        // A missing force flag means the update is optional.
        return UpdatePopup(latestVersion.isForce == true, latestVersion.content.orEmpty(), version)
    }
}
