/*
 * An immutable latitude and longitude pair with value equality from the data class.
 */
package com.cyrifen.map.model

data class Point(
    val lat: Double,
    val lon: Double,
)
