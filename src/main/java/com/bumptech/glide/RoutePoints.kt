/*
 * Converts a list of route vertices into map points using their latitude and longitude, one point
 * per vertex.
 */
@file:JvmMultifileClass
@file:JvmName("f_2")

package com.bumptech.glide

import app.driver2.Vertice as GeoPoint
import com.cyrifen.map.model.Point

// Taken out of the f_2 dump (MiscUtils.kt, which stays out of the build): the walking route's
// vertices as map points.

/**
 * Keeps order and size. The result is a read-only copy.
 */
fun List<GeoPoint>.w(): List<Point> {
    val mapPoints: MutableList<Point> = ArrayList(this.size)
    this.forEach { loc ->
        mapPoints.add(Point(loc.latitude, loc.longitude))
    }
    // toList copies into a new list, so the caller never receives the mutable list itself.
    return mapPoints.toList()
}
