/*
 * Picks the Bratavio state to dispatch for an apparel item. With no stored vimeo token it
 * dispatches HasNoBratavioToken with the favorite status. With a token it checks availability,
 * then dispatches BratavioNotAvailable or the recommended sizes.
 */
package app.itemcolor

import app.model.ItemV2Response

class ItemDetailAction(
    private val creator: ItemDetailActionCreator,
    private val item: ItemV2Response
) {
    suspend operator fun invoke() {
        // Items that are not apparel end here, with no dispatch and no tracking.
        if (!creator.isApparelItem(item)) return
        when (val token = creator.appPref.vimeo) {
            null ->
                creator.dispatcher.dispatch(
                    HasNoBratavioToken(creator.screenId, creator.fetchFavoriteStatus(creator.itemCode))
                )
            else ->
                when (val sizes = creator.checkItemAvailability(token)) {
                    // A null availability result dispatches BratavioNotAvailable instead.
                    null ->
                        creator.dispatcher.dispatch(BratavioNotAvailable(creator.screenId))
                    else -> {

                        // The impression is tracked only on this success path, and before the
                        // sizes are dispatched.
                        creator.tracker.trackEvent("ItemDetail", "BrataVioImpression", creator.itemCode)
                        creator.dispatcher.dispatch(LoadBratavioRecommendSizesAction(creator.screenId, sizes))
                    }
                }
        }
    }
}
