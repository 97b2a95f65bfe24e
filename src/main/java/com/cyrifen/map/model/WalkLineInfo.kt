/*
 * A line of Point vertices; showStraight defaults to false and enabled defaults to true.
 */
package com.cyrifen.map.model

data class WalkLineInfo(
    val vertices: List<Point>,
    val showStraight: Boolean = false,
    val enabled: Boolean = true
)
