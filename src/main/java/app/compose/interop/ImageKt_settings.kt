@file:JvmMultifileClass
@file:JvmName("ImageKt")

package app.compose.interop

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/*
 * Java interop facade over real Compose (not a stand-in): the members the settings screen's Java
 * content calls.
 */

/** The flow's value as Compose state, for a Java caller that passes the Composer. */
@Composable
fun <T> collectAsState(flow: StateFlow<T>): State<T> = flow.collectAsState()
