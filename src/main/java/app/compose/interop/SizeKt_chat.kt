/*
 * Applies width and wrap-content modifiers for Java callers and returns the extended modifier
 * chain.
 */
@file:JvmMultifileClass
@file:JvmName("SizeKt")

package app.compose.interop

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/* Java interop facade over real Compose (not a stand-in): the chat panel's (app/chat/ui) width and centred content. */

fun width(modifier: Modifier, widthDp: Float): Modifier = modifier.width(widthDp.dp)

/**
 * Measures the content at its own width and centres it within wider bounds, Compose's default
 * alignment.
 */
fun wrapContentWidth(modifier: Modifier): Modifier = modifier.wrapContentWidth()

/**
 * The same for height, with the content centred vertically.
 */
fun wrapContentHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()
