/*
 * Exposes height, square size and full-width modifiers to Java, each appended to the given chain.
 */
@file:JvmMultifileClass
@file:JvmName("SizeKt")

package app.compose.interop

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/*
 * Java interop facade over real Compose (not a stand-in): the size modifiers the call ticket's
 * Java content (ui/callaccept) uses; sizes in dp.
 */

fun height(modifier: Modifier, heightDp: Float): Modifier = modifier.height(heightDp.dp)

/**
 * One value sets both the width and the height.
 */
fun size(modifier: Modifier, sizeDp: Float): Modifier = modifier.size(sizeDp.dp)

/**
 * Fills the incoming maximum width at a fraction of 1.
 */
fun fillMaxWidth(modifier: Modifier): Modifier = modifier.fillMaxWidth()
