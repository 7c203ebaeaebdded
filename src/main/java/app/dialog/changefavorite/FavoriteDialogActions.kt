package app.dialog.changefavorite

import flux.Action

/**
 * Dispatched when the item for the favorite dialog could not be loaded.
 */
internal data class FavoriteDialogLoadingComplete(val error: Throwable) : Action

/**
 * Clears the favorite dialog's snackbar status.
 */
internal object DismissSnackBar : Action
