/*
 * Flux action carrying the favorite-store result that StoreFilterActions sends when registering or
 * deleting a favorite fails.
 */
package app.storefilter

import flux.Action
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStoreResult

data class SetFavoriteSnackBarStatusAction(val status: FavoriteStoreResult): Action {
    override fun toString(): String {
        return "SetFavoriteStoreSnackBarDisplayStatus(status=$status)"
    }
}
