package app.ext

import com.google.gson.Gson
import java.lang.reflect.Type
import com.f2prateek.rx.preferences2.Preference

class GsonPreferenceSerializer(private val type: Type, private val defValue: Any) : Preference.Converter {

    private val gson = Gson()

    /**
     * Any parse failure, including a null result from empty input, returns defValue.
     */
    override fun deserialize(serialized: String): Any {
        return try {
            gson.fromJson<Any>(serialized, type)!!
        } catch (ex: Exception) {
            defValue
        }
    }

    override fun serialize(value: Any): String = gson.toJson(value, type)
}
