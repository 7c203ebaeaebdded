package app.favorite2

import app.model.FavoriteItemsResponse
import flux.Action

/**
 * Favorite item list actions that ChangeFavoriteActionCreator dispatches and FavoriteItemStore
 * reduces.
 */
data class ItemsLoaded(val response: FavoriteItemsResponse) : Action

data class ItemsAdded(val response: FavoriteItemsResponse) : Action

/** A failed favorite item request, carrying its error. */
data class ItemDetailLoaded(val error: Throwable) : Action

class LoadStartedState : Action

class LoadFinishedState : Action

class UnusedState : Action
