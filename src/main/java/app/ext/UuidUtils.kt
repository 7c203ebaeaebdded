/*
 * Returns a new random version 4 UUID as a 36-character string.
 */
package app.ext

import android.content.Context
import java.util.UUID

fun Context.generateUuid() = UUID.randomUUID().toString()
