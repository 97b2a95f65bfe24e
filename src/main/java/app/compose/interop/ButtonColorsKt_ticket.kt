@file:JvmMultifileClass
@file:JvmName("ButtonColorsKt")

package app.compose.interop

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/* Java interop facade over real Compose (not a stand-in): material button colours of one container colour. */

@Composable
fun buttonColors(containerColor: Long): ButtonColors = ButtonDefaults.buttonColors(containerColor = Color(containerColor.toULong()))
