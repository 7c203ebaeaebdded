/*
 * Converts preference values to and from JSON with Gson for the given type. Any parse failure, or
 * JSON that yields null, returns defValue.
 */
package app.ext

import com.google.gson.Gson
import java.lang.reflect.Type
import com.f2prateek.rx.preferences2.Preference

class GsonPreferenceSerializer<T : Any>(private val type: Type, private val defValue: T) : Preference.Converter<T> {

    private val gson = Gson()

    override fun deserialize(serialized: String): T {
        return try {
            gson.fromJson<T>(serialized, type)!!
        } catch (ex: Exception) {
            defValue
        }
    }

    override fun serialize(value: T): String = gson.toJson(value, type)
}
