package app.storedetail

import app.model.StoreDetailResponse
import flux.Action

/**
 * The actions StoreFavoriteController dispatches for one store detail screen; StoreDetailStore
 * handles each.
 */
data class StoreLoadedAction(val storeCode: String) : Action

/** The store with the codes of the member's favorite stores, which mark it and its near stores. */
data class StoreDetailLoadedAction(val response: StoreDetailResponse, val favoriteStoreCodes: List<String> = emptyList()) : Action

data class RegisterSuccessAction(val storeCode: String) : Action

data class DeleteSuccessAction(val storeCode: String) : Action

data class AddFavoriteAction(val storeCode: String) : Action

data class RemoveFavoriteAction(val storeCode: String) : Action
