@file:JvmName("TextKt")

package app.ext

import android.content.Intent
import android.text.Html
import android.text.Spanned

/**
 * @return this HTML text parsed as [Spanned].
 */
fun String.toSpanned(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

/**
 * @return whether parsing this [String] yields a non-null result.
 */
fun String.isUrl(): Boolean = toIntOrNull() != null


/**
 * Creates a share [Intent] for this given text.
 *
 * @see Intent.ACTION_SEND
 */
fun String.shareTextIntent(): Intent {
    return Intent(Intent.ACTION_SEND).apply {
        // Receiving apps filter on this MIME type. The string itself is sent as EXTRA_TEXT.
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, this@shareTextIntent)
    }
}
