package app.ext

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import com.f2prateek.rx.preferences2.Preference
import com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * Returns a [ReadWriteProperty] that delegates set-get operations to an [SharedPreferences].
 *
 * @param key The key to store the value with.
 * @param defaultValue the default value if key is not stored yet.
 */
fun SharedPreferences.intPreference(key: String, defaultValue: Int): ReadWriteProperty<Any, Int> {
    return object : ReadWriteProperty<Any, Int> {
        /**
         * UninitializedValue marks "not read yet", separately from a cached null. Storage is read
         * once per delegate, and later outside changes to the key are not seen.
         */
        private var cachedValue: Any? = UninitializedValue

        override fun getValue(thisRef: Any, property: KProperty<*>): Int {
            if (cachedValue == UninitializedValue) {
                cachedValue = getInt(key, defaultValue)
            }
            return cachedValue as Int
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            cachedValue = value
            // The value must be a non-null Number. A Long or Double is truncated by toInt, so 3.9
            // stores 3.
            edit { putInt(key, (value as Number).toInt()) }
        }
    }
}

/**
 * Returns a [ReadWriteProperty] that delegates set-get operations to an [SharedPreferences].
 *
 * @param nullableLongPropertyKey The key to store the value with.
 * @param defaultValue the default value if key is not stored yet.
 */
fun SharedPreferences.nullableLongPreference(nullableLongPropertyKey: String, defaultValue: Long?): ReadWriteProperty<Any, Long?> {
    return object : ReadWriteProperty<Any, Long?> {
        private var cachedValue: Any? = UninitializedValue

        override fun getValue(thisRef: Any, property: KProperty<*>): Long? {
            if (cachedValue == UninitializedValue) {
                // A stored key always wins over defaultValue. The Long.MIN_VALUE fallback is
                // unreachable because contains was checked first.
                cachedValue = if (contains(nullableLongPropertyKey)) getLong(nullableLongPropertyKey, Long.MIN_VALUE) else defaultValue
            }
            return cachedValue as Long?
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long?) {
            cachedValue = value
            // Setting null removes the key, so a fresh delegate then returns defaultValue.
            edit { (value as Long?)?.let { putLong(nullableLongPropertyKey, it) } ?: remove(nullableLongPropertyKey) }
        }
    }
}

/**
 * Returns a [ReadWriteProperty] that delegates set-get operations to an [SharedPreferences].
 *
 * @param key The key to store the value with.
 * @param defaultValue the default value if key is not stored yet.
 */
fun SharedPreferences.booleanPreference(key: String, defaultValue: Boolean): ReadWriteProperty<Any, Boolean> {
    return object : ReadWriteProperty<Any, Boolean> {
        private var cachedValue: Any? = UninitializedValue

        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean {
            if (cachedValue == UninitializedValue) {
                cachedValue = getBoolean(key, defaultValue)
            }
            return cachedValue as Boolean
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            cachedValue = value
            edit { putBoolean(key, value as Boolean) }
        }
    }
}

/**
 * Returns a [ReadWriteProperty] that delegates set-get operations to an [SharedPreferences].
 *
 * @param defaultValue the default value if key is not stored yet.
 * @param gsonPropertyKey Gson key to push to storage
 */
fun <T> SharedPreferences.gsonPreference(gsonPropertyKey: String, defaultValue: T, type: Type): ReadWriteProperty<Any, T> {
    // Each delegate creates its own Gson instance.
    val gson = Gson()
    return object : ReadWriteProperty<Any, T> {
        private var cachedValue: Any? = UninitializedValue
        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            if (cachedValue == UninitializedValue) {
                // defaultValue is used unless the key exists, in which case the stored JSON
                // replaces it.
                cachedValue = defaultValue
                if (this@gsonPreference.contains(gsonPropertyKey)) {
                    // The key is present, so getString does not fall back to null here.
                    val loadedData = getString(gsonPropertyKey, null)!!
                    cachedValue = gson.fromJson(loadedData, type)
                }
            }
            return cachedValue as T
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
            cachedValue = value
            edit {
                // gson.toJson(null) writes "null". Reading it back yields null, not defaultValue,
                // because the key still exists.
                putString(gsonPropertyKey, gson.toJson(value))
            }
        }
    }
}

/**
 * Returns a [ReadWriteProperty] backed by the string stored under [key].
 */
fun SharedPreferences.stringPreference(key: String, defaultValue: String?): ReadWriteProperty<Any, String?> {
    return object : ReadWriteProperty<Any, String?> {
        private var cachedValue: Any? = UninitializedValue

        override fun getValue(thisRef: Any, property: KProperty<*>): String? {
            if (cachedValue == UninitializedValue) {
                cachedValue = getString(key, defaultValue)
            }
            return cachedValue as String?
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            cachedValue = value
            // A null string removes the key, so a fresh delegate then returns defaultValue.
            edit { putString(key, value as String?) }
        }
    }
}

/**
 * Returns the object preference stored under [key], serialized with Gson as [type].
 */
fun <T : Any> RxSharedPreferences.objectPreference(key: String, defValue: T, type: Type): Preference<T> {
    return getObject(key, defValue, GsonPreferenceSerializer(type, defValue))
}
