@file:JvmMultifileClass
@file:JvmName("ClickableKt")

package app.compose.interop

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/* Java interop facade over real Compose (not a stand-in): a click handler (its name is mangled for Java). */

fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
