/*
 * Contract for deep-link handlers: canHandle tests a Uri and createIntent builds the Intent for
 * it. A shared helper recognizes app-specific schemes.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri

interface DeepLinkHandler : DeepLinkTarget {
    fun canHandle(uri: Uri): Boolean

    fun createIntent(uri: Uri, isMoreThanInternal: Boolean): Intent

    abstract class DeepLinkSupport {
        /**
         * A null scheme fails both comparisons, so it gives false.
         */
        companion object {
            // App-specific schemes start with "krt-" and are exactly 36 characters long.
            @JvmStatic
            fun isKrtUri(handler: DeepLinkHandler, uri: Uri): Boolean =
                uri.scheme?.startsWith("krt-") == true && uri.scheme?.length == 36
        }
    }
}
