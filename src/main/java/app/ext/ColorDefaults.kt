package app.ext

import android.graphics.Color

/**
 * The colour that a colour code falls back to when it is blank or can't be parsed.
 */
object ColorDefaults {
    const val DEFAULT = Color.WHITE
}
