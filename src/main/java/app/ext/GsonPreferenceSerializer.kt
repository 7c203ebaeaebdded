package app.ext

import com.google.gson.Gson
import java.lang.reflect.Type
import r5.c_2

class GsonPreferenceSerializer(private val type: Type, private val defValue: Any) : c_2.a_2 {

    private val gson = Gson()

    /**
     * Any parse failure, including a null result from empty input, returns defValue.
     */
    override fun a(serialized: String): Any {
        return try {
            gson.fromJson<Any>(serialized, type)!!
        } catch (ex: Exception) {
            defValue
        }
    }

    override fun serialize(value: Any): String = gson.toJson(value, type)
}
