package app.ext

import android.content.Intent
import android.net.Uri

/**
 * Sets [key] to [value] in the query that this builder makes, replacing any values the key already
 * has; the other parameters keep their order.
 */
fun Uri.Builder.putQueryParameter(key: String, value: String): Uri.Builder {
    val current = build()
    clearQuery()
    current.queryParameterNames.filter { it != key }.forEach { name ->
        current.getQueryParameters(name).forEach { appendQueryParameter(name, it) }
    }
    return appendQueryParameter(key, value)
}

/**
 * Uri helpers for the navigator.
 */
object UriUtil {
    @JvmStatic
    fun putQueryParameter(builder: Uri.Builder, key: String, value: String): Uri.Builder =
        builder.putQueryParameter(key, value)

    /** An intent that shows [uri] in whichever app handles it. */
    @JvmStatic
    fun viewIntent(uri: Uri): Intent = Intent(Intent.ACTION_VIEW, uri)
}
