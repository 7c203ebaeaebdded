/*
 * Converts between org.json values and Kotlin collections. formatObject and formatArray rebuild
 * JSON for output, dropping null results and turning Dates into epoch seconds. toMap and toList
 * unwrap JSON recursively into maps and lists, with JSONObject.NULL becoming null. toJsonValue and
 * unwrapJson dispatch on the value's type and recurse back into these helpers. merge overlays maps
 * recursively, and isAscii and readText handle text.
 */
package app.gzip

import app.io.util.StreamCopier
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.util.Date
import java.util.regex.Pattern
import org.json.JSONArray
import org.json.JSONObject

/**
 * Matches only strings made entirely of printable ASCII, space through tilde, so tabs and newlines
 * fail.
 */
private val ASCII_PATTERN = Pattern.compile("^[\\u0020-\\u007E]+$")

fun JSONArray.forEachElement(operation: (Any) -> Unit) {
    for (i in 0 until length()) operation(get(i))
}

fun JSONArray.formatArray(): JSONArray {
    val result = JSONArray()
    forEachElement { value ->
        value.toJsonValue()?.let { result.put(it) }
    }
    return result
}

fun JSONArray.mapArray(transform: (Any?) -> Any?): List<Any?> =
    mutableListOf<Any?>().apply { forEachElement { add(transform(it)) } }

fun JSONArray.toList(): List<Any?> =
    mapArray { value -> value.unwrapJson() }

// Keys whose value is null are skipped.
fun JSONObject.forEachEntry(action: (String, Any?) -> Unit) {
    for (key in keys()) opt(key)?.let { action(key, it) }
}

fun JSONObject.formatObject(): JSONObject {
    val result = JSONObject()
    forEachEntry { key, value ->
        value.toJsonValue()?.let { result.put(key, it) }
    }
    return result
}

fun JSONObject.toMap(): Map<String, Any?> =
    mutableMapOf<String, Any?>().apply { forEachEntry { key, value -> put(key, value.unwrapJson()) } }

/**
 * Example: {"a":null,"b":1} unwraps to a=null, b=1, and only b=1 is kept.
 */
fun JSONObject.toValues(): Map<String, Any?> =
    toMap().filterNotNullValues()

// Drops null entries recursively and turns dates into epoch seconds.
private fun Any?.toJsonValue(): Any? = when (this) {
    is JSONObject -> this.formatObject()
    is JSONArray -> this.formatArray()
    is Map<*, *> -> formatMap()
    is List<*> -> mapNotNull { it.toJsonValue() }
    is Date -> time / 1000
    else -> this
}

private fun Any?.unwrapJson(): Any? = when (this) {
    is JSONObject -> this.toMap()
    is JSONArray -> this.toList()
    // JSON's null sentinel becomes Kotlin null here, so callers such as toValues see real nulls.
    JSONObject.NULL -> null
    else -> this
}

/**
 * Values pass through toJsonValue first, so nested nulls are dropped and a Date of 1500 ms becomes
 * 1 before the null filter.
 */
fun Map<*, *>.formatMap(): Map<Any?, Any> =
    mapValues { (_, value) -> value.toJsonValue() }.filterNotNullValues()

fun <K, V> Map<K, V?>.filterNotNullValues(): Map<K, V> =
    mapNotNull { (key, value) -> value?.let { key to it } }.toMap()

fun String.isAscii(): Boolean =
    isNotEmpty() && ASCII_PATTERN.matcher(this).find()

@Throws(IOException::class)
fun InputStream.readText(): String =
    ByteArrayOutputStream()
        .also { output -> StreamCopier.copy(this, output, 4096) }
        .run {
            // If the UTF-8 charset name is rejected, decoding falls back to the platform default
            // charset.
            try {
                toString("UTF-8")
            } catch (e: UnsupportedEncodingException) {
                toString()
            }
        }

/**
 * Both maps are copied first, so neither the receiver nor other is changed.
 */
fun Map<String, Any?>.merge(other: Map<String, Any?>): Map<String, Any?> =
    mergeInto(toMutableMap(), other.toMap())

// Nested maps are merged recursively; any other value from the source wins.
private fun mergeInto(
    target: MutableMap<String, Any?>,
    source: Map<String, Any?>
): Map<String, Any?> {
    for ((key, overlayValue) in source) {
        val baseValue = target[key]
        target[key] = when {
            // A missing or null base value takes the overlay value, even when that value is null.
            baseValue == null -> overlayValue
            // Example: base a={x=1,y=2} with overlay a={y=3} gives a={x=1,y=3}, and the nested
            // base is copied before merging.
            baseValue is Map<*, *> && overlayValue is Map<*, *> ->
                mergeInto(
                    @Suppress("UNCHECKED_CAST")
                    (baseValue as Map<String, Any?>).toMutableMap(),
                    @Suppress("UNCHECKED_CAST")
                    (overlayValue as Map<String, Any?>)
                )
            else -> overlayValue
        }
    }
    return target
}
