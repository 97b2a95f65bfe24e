/*
 * Converts colours into the packed Long form that the other facade functions turn back into
 * colours with Color(value.toULong()).
 */
@file:JvmMultifileClass
@file:JvmName("ColorKt")

package app.compose.interop

import androidx.compose.ui.graphics.Color

/*
 * Java interop facade over real Compose (not a stand-in): colours as the packed Color values Java
 * passes around (Color's value class is a long).
 */

/** The packed value of an ARGB colour, e.g. 0xFF3D8BFF. */
fun color(argb: Long): Long = Color(argb).value.toLong()

/**
 * White's packed value, ready to pass to those functions.
 */
fun white(): Long = Color.White.value.toLong()

fun transparent(): Long = Color.Transparent.value.toLong()
