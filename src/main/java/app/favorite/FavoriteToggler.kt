/*
 * Turns a staff styling like on or off through the API and reports the outcome as
 * FavoriteStaffStylingAction values. setFavorite first checks for an account, then emits a start
 * action. It then merges in the like or unlike request together with a beacon call. Beacon
 * failures are swallowed and the beacons emit no items, so the merged stream carries one complete
 * action or one error action.
 */
package app.favorite

import account.AccountSession
import app.di2.ApiRequests
import io.reactivex.Observable
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteStaffStylingAction

/**
 * Toggles the favorite state of a staff styling. Only available to
 * logged-in users; otherwise a single not-logged-in action is emitted.
 */
class FavoriteToggler(
    private val dotStService: DailyStylingApi,
    private val accountRepository: AccountSession,
    private val recommendBeaconService: ApiRequests
) {

    fun setFavorite(
        controllable: Any?,
        stylingId: String,
        staffId: String,
        afterFavoriteState: Boolean
    ): Observable<FavoriteStaffStylingAction> {
        // Without an account, no request is made and the stream emits only the not-logged-in
        // action.
        if (accountRepository.hasAccount().not()) {
            return Observable.just(
                FavoriteStaffStylingAction.FavoriteStaffStylingNotLoggedInAction(controllable)
            )
        }

        val request = if (afterFavoriteState) {
            // Liking sends the staff id as well, while unliking sends only the styling id.
            setTrueFlow(controllable, stylingId, staffId)
        } else {
            setFalseFlow(controllable, stylingId)
        }

        return Observable.fromArray<FavoriteStaffStylingAction>(
            FavoriteStaffStylingAction.FavoriteStaffStylingStartAction(controllable, afterFavoriteState, stylingId)
        )
            .mergeWith(request)
    }

    private fun setTrueFlow(
        controllable: Any?,
        stylingId: String,
        staffId: String
    ): Observable<FavoriteStaffStylingAction> {
        return dotStService.postStylingLike(stylingId, staffId)
            .toSingle<FavoriteStaffStylingAction> {
                FavoriteStaffStylingAction.FavoriteStaffStylingCompleteAction(controllable, true, stylingId)
            }
            .toObservable()
            .mergeWith(beaconRecommend(stylingId))
            .onErrorReturn {
                // On failure the action carries false, the opposite of the requested true state.
                FavoriteStaffStylingAction.FavoriteStaffStylingErrorAction(controllable, false, stylingId, it)
            }
    }

    private fun setFalseFlow(
        controllable: Any?,
        stylingId: String
    ): Observable<FavoriteStaffStylingAction> {
        return dotStService.deleteStylingLike(stylingId)
            .toSingle<FavoriteStaffStylingAction> {
                FavoriteStaffStylingAction.FavoriteStaffStylingCompleteAction(controllable, false, stylingId)
            }
            .toObservable()
            .mergeWith(beaconStyling(stylingId))
            .onErrorReturn {
                // On failure the action carries true, the opposite of the requested false state.
                FavoriteStaffStylingAction.FavoriteStaffStylingErrorAction(controllable, true, stylingId, it)
            }
    }

    /**
     * onErrorComplete swallows beacon errors, so a failed beacon never turns a successful like
     * into an error action. Because mergeWith subscribes to both sources, the beacon runs
     * alongside the like request rather than after it.
     */
    private fun beaconRecommend(stylingId: String): Observable<FavoriteStaffStylingAction> {
        return recommendBeaconService.beaconRecommend(stylingId).onErrorComplete().toObservable()
    }

    private fun beaconStyling(stylingId: String): Observable<FavoriteStaffStylingAction> {
        return recommendBeaconService.beaconStyling(stylingId).onErrorComplete().toObservable()
    }
}
