/*
 * Holds a single radius index. @Keep stops code shrinking from removing or renaming the class.
 */
package com.cyrifen.drive.driver.data.repository

import androidx.annotation.Keep

@Keep
data class RadiusIndex(val index: Int)
