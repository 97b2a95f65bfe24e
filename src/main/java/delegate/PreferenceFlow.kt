/*
 * Turns a SharedPreference into a cold flow. Each collector registers its own change listener and
 * gets the current value first. After that it gets the re-read value on every matching change
 * until it stops collecting, when the listener is removed.
 */
package delegate

import android.content.SharedPreferences
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow

/**
 * The current value of one preference key, then a new value each time that key is written or the
 * whole file is cleared.
 */
class PreferenceFlow<T>(private val preference: SharedPreference<T>) : Flow<T> {

    private val flow = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            // A null key means the file was cleared.
            if (changedKey == null || changedKey == preference.key) {
                trySend(preference.read())
            }
        }
        // Registering before the first send means a write that lands after this point reaches the
        // listener and is not missed.
        preference.pref.registerOnSharedPreferenceChangeListener(listener)
        send(preference.read())
        awaitClose { preference.pref.unregisterOnSharedPreferenceChangeListener(listener) }
    }

    override suspend fun collect(collector: FlowCollector<T>) = flow.collect(collector)
}
