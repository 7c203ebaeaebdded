package app.ext

import android.content.Intent
import android.net.Uri

/**
 * Intents that open a place in a map app.
 */
object MapIntents {
    /** Shows the geo: [uri] (a position or a query) in whichever map app handles it. */
    @JvmStatic
    fun createGeoIntent(uri: Uri): Intent = UriUtil.viewIntent(uri)
}
