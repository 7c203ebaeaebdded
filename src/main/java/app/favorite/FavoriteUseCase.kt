/*
 * Turns an add or remove favorite request into a stream of FavoriteItemAction: a start action
 * first, then a complete or error action from the favorite API call. Recommendation beacons are
 * merged in alongside it, and each has onErrorComplete applied, so only a failure of the favorite
 * API itself becomes an error action. The extras value is passed unchanged into every emitted
 * action.
 */
package app.favorite

import app.di2.ApiRequests
import app.model.AddFavoriteItemRequest
import app.model.DeleteFavoriteItemRequest
import io.reactivex.Completable
import io.reactivex.Observable
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteItemAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteItemAction.FavoriteItemCompleteAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteItemAction.FavoriteItemErrorAction
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteItemAction.FavoriteItemStartAction

class FavoriteUseCase(
        private val dotStService: DailyStylingApi,
        private val recommendBeaconService: ApiRequests
) {

    private fun addFavoriteWithRecommend(
            extras: Any?,
            isThumbnailAnimationEnabled: Boolean?,
            itemCode: String,
            skuCode: String?,
            colorCode: String,
            sizeCode: String
    ): Observable<FavoriteItemAction> {
        // The API Completable becomes one complete action flagged true once the add succeeds. The
        // item beacon is merged in, so it runs concurrently and emits no items.
        val createAddFavoriteStateObservable = dotStService.addFavoriteItems(
                AddFavoriteItemRequest(isThumbnailAnimationEnabled, itemCode, skuCode))
                .toSingle<FavoriteItemAction> { FavoriteItemCompleteAction(extras, itemCode, skuCode, true) }
                .toObservable()
                .mergeWith(recommendBeaconService.sendFavoriteAdded(itemCode).onErrorComplete())

        // The SKU beacon, the only user of colorCode and sizeCode, is sent only when skuCode is
        // non-null; otherwise an empty Completable keeps the merge the same shape.
        val clickBeaconCompletable = skuCode?.let {
            recommendBeaconService.sendSkuFavoriteAdded(itemCode, colorCode, sizeCode).onErrorComplete()
        } ?: Completable.complete()

        // If the add call fails, the merge terminates and disposes any beacon still running. The
        // failure is then turned into an error action flagged false, the opposite of the requested
        // state.
        return createAddFavoriteStateObservable
                .mergeWith(clickBeaconCompletable)
                .onErrorReturn { FavoriteItemErrorAction(extras, itemCode, skuCode, false, it) }
    }

    private fun removeFavoriteWithRecommend(
            extras: Any?,
            itemCode: String,
            skuCode: String?,
            colorCode: String,
            sizeCode: String
    ): Observable<FavoriteItemAction> {
        val createRemoveFavoriteStateObservable = dotStService.deleteFavoriteItems(
                DeleteFavoriteItemRequest(itemCode, skuCode))
                .toSingle<FavoriteItemAction> { FavoriteItemCompleteAction(extras, itemCode, skuCode, false) }
                .toObservable()
                .mergeWith(recommendBeaconService.sendFavoriteRemoved(itemCode).onErrorComplete())

        val clickBeaconCompletable = skuCode?.let {
            recommendBeaconService.sendSkuFavoriteRemoved(itemCode, colorCode, sizeCode).onErrorComplete()
        } ?: Completable.complete()

        // Mirrors the add path, except that a failed removal yields an error action flagged true.
        return createRemoveFavoriteStateObservable
                .mergeWith(clickBeaconCompletable)
                .onErrorReturn { FavoriteItemErrorAction(extras, itemCode, skuCode, true, it) }
    }

    fun setFavorite(
            extras: Any?,
            isThumbnailAnimationEnabled: Boolean?,
            itemCode: String,
            skuCode: String?,
            colorCode: String,
            sizeCode: String,
            isFavorite: Boolean
    ): Observable<FavoriteItemAction> {
        // fromArray emits the start action synchronously and completes before the add or remove
        // stream is subscribed, so the start action comes first.
        return FavoriteItemStartAction(extras, itemCode, skuCode, isFavorite)
                .let { Observable.fromArray<FavoriteItemAction>(it) }
                .mergeWith(
                        when (isFavorite) {
                            true -> addFavoriteWithRecommend(extras, isThumbnailAnimationEnabled, itemCode, skuCode, colorCode, sizeCode)
                            else -> removeFavoriteWithRecommend(extras, itemCode, skuCode, colorCode, sizeCode)
                        }
                )
    }
}
