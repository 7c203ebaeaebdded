/*
 * Turns a color string into an Int, adding a leading '#' when missing, and returns the default for
 * blank or unparsable text.
 */
package app.ext

import android.graphics.Color

fun String.parseColorOrDefault(defaultColor: Int = ColorDefaults.DEFAULT): Int {
    return try {
        if (isNotBlank()) {
            Color.parseColor("""${if (this[0] != '#') "#" else ""}$this""")
        } else {
            defaultColor
        }
    } catch (ex: IllegalArgumentException) {
        defaultColor
    }
}
