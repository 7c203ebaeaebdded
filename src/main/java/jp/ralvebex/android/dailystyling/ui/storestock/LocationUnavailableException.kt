/*
 * Location failures for the stock list, each carrying a headline and a sub-message resolved from
 * string resources at construction. Both subclasses use the same strings, so the list tells them
 * apart by type.
 */
package jp.ralvebex.android.dailystyling.ui.storestock

import android.content.Context
import app.ext.StringResources
import jp.ralvebex.android.dailystyling.R

sealed class LocationUnavailableException(override val message: String, val subMessage: String) :
    Exception(message) {

    class NotAllowedPermission(context: Context) : LocationUnavailableException(
        StringResources.getString(R.string.store_stock_location_info_unavailable, context),
        StringResources.getString(R.string.open_setting, context)
    )

    class NotUseOnDevice(context: Context) : LocationUnavailableException(
        StringResources.getString(R.string.store_stock_location_info_unavailable, context),
        StringResources.getString(R.string.open_setting, context)
    )
}
