/*
 * Stores simple values in a private SharedPreferences file named from a fixed prefix, the
 * namespace and the app key, so each pair gets its own file. Writes use apply, which changes
 * memory at once and saves to disk in the background.
 */
package app.storage

import android.content.Context
import android.content.SharedPreferences

internal class PreferenceStore(
    context: Context,
    appKey: String,
    namespace: String
) : KeyValueStore {

    private val prefs: SharedPreferences = context.getSharedPreferences(
        "io.karte.android.tracker.Data_" + namespace + appKey, Context.MODE_PRIVATE
    )

    override fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        // A null value matches String? and is written as a null string, which removes the key.
        // Double is narrowed to Float, and other types write nothing.
        when (value) {
            is String? -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putFloat(key, value.toFloat())
            is Boolean -> editor.putBoolean(key, value)
            else -> {
            }
        }
        editor.apply()
    }

    override fun get(key: String, default: Any?): Any? {
        // The default's type picks the getter, so a null default reads a string and a Double
        // default returns a Float.
        return when (default) {
            is String? -> prefs.getString(key, default)
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Float -> prefs.getFloat(key, default)
            is Double -> prefs.getFloat(key, default.toFloat())
            is Boolean -> prefs.getBoolean(key, default)
            else -> default
        }
    }

    override fun clear2() {
        prefs.edit().clear().apply()
    }
}
