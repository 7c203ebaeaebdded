/*
 * Dispatches LoadReviews with the creator's fetchItemByCodeFrom result, and skips the dispatch
 * when that result is null.
 */
package app.itemcolor

class FirstLoadAction(
    private val creator: ItemDetailActionCreator
) {
    suspend operator fun invoke() {
        val reviews = creator.fetchItemByCodeFrom()
        if (reviews != null) {
            creator.dispatcher.dispatch(LoadReviews(creator.screenId, reviews))
        }
    }
}
