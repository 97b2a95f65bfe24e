/*
 * Holds one key and default of a SharedPreferences file and reads or writes it through typed
 * getters and putters. Each subclass supplies read and put for one value type. setValue opens an
 * editor, lets put write the key, then applies it.
 */
package delegate

import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * One key of a SharedPreferences file with its default. getValue/setValue take the delegated
 * property the way the preference classes pass it (property first on read).
 */
abstract class SharedPreference<T>(
    val pref: SharedPreferences,
    val key: String,
    val defaultValue: T,
) {
    /** The stored value, or the default while the key is absent. */
    abstract fun read(): T

    /**
     * An extension on the editor so setValue can chain put and apply; it returns the editor it was
     * given.
     */
    protected abstract fun SharedPreferences.Editor.put(value: T): SharedPreferences.Editor

    fun getValue(property: KProperty<*>, thisRef: Any?): T = read()

    fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // read right after returns the new value.
        pref.edit().put(value).apply()
    }
}

class StringPreference(pref: SharedPreferences, key: String, defaultValue: String) :
    SharedPreference<String>(pref, key, defaultValue) {
    /**
     * getString's result is nullable to Kotlin; the elvis keeps read non-null by falling back to
     * the default.
     */
    override fun read(): String = pref.getString(key, defaultValue) ?: defaultValue

    override fun SharedPreferences.Editor.put(value: String): SharedPreferences.Editor = putString(key, value)
}

class IntPreference(pref: SharedPreferences, key: String, defaultValue: Int) :
    SharedPreference<Int>(pref, key, defaultValue) {
    override fun read(): Int = pref.getInt(key, defaultValue)

    override fun SharedPreferences.Editor.put(value: Int): SharedPreferences.Editor = putInt(key, value)
}

class LongPreference(pref: SharedPreferences, key: String, defaultValue: Long) :
    SharedPreference<Long>(pref, key, defaultValue) {
    override fun read(): Long = pref.getLong(key, defaultValue)

    override fun SharedPreferences.Editor.put(value: Long): SharedPreferences.Editor = putLong(key, value)
}

class BooleanPreference(pref: SharedPreferences, key: String, defaultValue: Boolean) :
    SharedPreference<Boolean>(pref, key, defaultValue) {
    override fun read(): Boolean = pref.getBoolean(key, defaultValue)

    override fun SharedPreferences.Editor.put(value: Boolean): SharedPreferences.Editor = putBoolean(key, value)
}
