package app.favorite

import account.AccountSession
import app.di2.ApiRequests
import bg.o_2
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
    ): o_2<FavoriteStaffStylingAction> {
        // Logged-out users get a single action and no request or beacon is sent.
        if (accountRepository.hasAccount().not()) {
            return o_2.y(
                FavoriteStaffStylingAction.FavoriteStaffStylingNotLoggedInAction(controllable)
            )
        }

        // Only favoriting uses staffId; unfavoriting needs just the styling id.
        val request = if (afterFavoriteState) {
            setTrueFlow(controllable, stylingId, staffId)
        } else {
            setFalseFlow(controllable, stylingId)
        }

        // The start action carries afterFavoriteState, the state the toggle is heading to.
        return o_2.v<FavoriteStaffStylingAction>(
            FavoriteStaffStylingAction.FavoriteStaffStylingStartAction(controllable, afterFavoriteState, stylingId)
        )
            .C(request)
    }

    private fun setTrueFlow(
        controllable: Any?,
        stylingId: String,
        staffId: String
    ): o_2<FavoriteStaffStylingAction> {
        return dotStService.observeStaffStyling(stylingId, staffId)
            .w<FavoriteStaffStylingAction> {
                FavoriteStaffStylingAction.FavoriteStaffStylingCompleteAction(controllable, true, stylingId)
            }
            .u()
            .B(beaconRecommend(stylingId))
            .I {
                // The error flag is the state before the toggle: false here, since favoriting was
                // attempted.
                FavoriteStaffStylingAction.FavoriteStaffStylingErrorAction(controllable, false, stylingId, it)
            }
    }

    private fun setFalseFlow(
        controllable: Any?,
        stylingId: String
    ): o_2<FavoriteStaffStylingAction> {
        return dotStService.observeStaffStyles(stylingId)
            .w<FavoriteStaffStylingAction> {
                FavoriteStaffStylingAction.FavoriteStaffStylingCompleteAction(controllable, false, stylingId)
            }
            .u()
            .B(beaconStyling(stylingId))
            .I {
                // True here, since unfavoriting was attempted; callers can restore this value on
                // failure.
                FavoriteStaffStylingAction.FavoriteStaffStylingErrorAction(controllable, true, stylingId, it)
            }
    }

    /**
     * Favoriting sends the recommend beacon and unfavoriting the styling beacon; keep them paired
     * with their flows.
     */
    private fun beaconRecommend(stylingId: String): o_2<FavoriteStaffStylingAction> {
        return recommendBeaconService.beaconRecommend(stylingId).o()
    }

    private fun beaconStyling(stylingId: String): o_2<FavoriteStaffStylingAction> {
        return recommendBeaconService.beaconStyling(stylingId).o()
    }
}
