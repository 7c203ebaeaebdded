package app.ext

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private val threadLocalFormats = object : ThreadLocal<MutableMap<String, Any>>() {
    override fun initialValue(): MutableMap<String, Any> = mutableMapOf()
}

fun Date.format2(format: String): String = getFormatter(format).format(this)

// Reuses one formatter per pattern on each thread.
private fun getFormatter(pattern: String): SimpleDateFormat {
    // The default locale is fixed when a thread first uses a pattern.
    return SimpleDateFormat(pattern, Locale.getDefault()).let { defaultFormatter ->
        val formattersMap = threadLocalFormats.get()
        (if (formattersMap != null) {
            formattersMap.getOrPut(pattern) { defaultFormatter }
        } else {
            defaultFormatter
        }) as SimpleDateFormat
    }
}

fun String.parseDateOnly(): Date = getFormatter("yyyy-MM-dd").parse(this)

/**
 * Z expects offsets like +0000. Bad input throws ParseException.
 */
fun String.parseDateTime(): Date = getFormatter("yyyy-MM-dd'T'HH:mm:ssZ").parse(this)

fun String.parseDate(format: String): Date = getFormatter(format).parse(this)

fun Date.formatDateTime(): String = getFormatter("yyyy-MM-dd'T'HH:mm:ssZ").format(this)

/**
 * The same formats and parses, called with the date or the text as the first argument.
 */
object DateUtils {
    fun format2(date: Date, format: String): String = date.format2(format)

    fun formatAsVogueDateSlash(date: Date, format: String): String = date.format2(format)

    fun formatDateTime(date: Date): String = date.formatDateTime()

    fun parseDateOnly(text: String): Date = text.parseDateOnly()

    fun parseDateTime(text: String): Date = text.parseDateTime()

    fun parse(text: String): Date = text.parseDateOnly()

    fun parseDate(text: String, format: String): Date = text.parseDate(format)
}
