/*
 * Lets Java that emits layout nodes call Updater.set through the UpdaterKt facade class; set wraps
 * the composer and forwards the value and setter unchanged.
 */
@file:JvmMultifileClass
@file:JvmName("UpdaterKt")

package app.compose.interop

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/*
 * Java interop facade over real Compose (not a stand-in): Updater.set, which Java can't name (an
 * inline value class method), for Java that emits layout nodes itself.
 */

fun <N, T> set(composer: Composer, value: T, setter: N.(T) -> Unit) {
    Updater<N>(composer).set(value, setter)
}
