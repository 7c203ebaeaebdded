/*
 * Parses text into a LocalDate by pattern; time and offset fields must still match but are
 * dropped.
 */
package app.ext

import java.time.LocalDate
import java.time.format.DateTimeFormatter

fun String.parseLocalDate(format: String = "yyyy-MM-dd'T'HH:mm:ssZ"): LocalDate {
    val formatter = DateTimeFormatter.ofPattern(format)
    return LocalDate.parse(this, formatter)
}
