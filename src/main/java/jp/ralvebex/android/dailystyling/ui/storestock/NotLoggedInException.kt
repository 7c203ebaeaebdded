/*
 * Login-required error whose headline and action label come from string resources through the
 * context constructor.
 */
package jp.ralvebex.android.dailystyling.ui.storestock

import android.content.Context
import app.ext.StringResources
import jp.ralvebex.android.dailystyling.R

class NotLoggedInException(override val message: String?, val subMessage: String) : Exception(message) {
    constructor(context: Context) : this(
        StringResources.getString(R.string.store_stock_favorite_search_not_logged_in, context),
        StringResources.getString(R.string.store_stock_login_or_register, context)
    )
}
