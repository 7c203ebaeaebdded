/*
 * Action carrying which favorite-store result the snackbar should show.
 */
package app.storedetail

import flux.Action
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStoreResult

data class SetFavoriteStoreSnackBarDisplayStatus(val status: FavoriteStoreResult) : Action
