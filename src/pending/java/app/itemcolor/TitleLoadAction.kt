/*
 * Looks up the recent item for the creator's item code and dispatches LoadQuickPick only when the
 * result is non-null.
 */
package app.itemcolor

class TitleLoadAction(
    private val creator: ItemDetailActionCreator
) {
    suspend operator fun invoke() {
        val code = creator.itemCode
        creator.fetchRecentItemFrom(itemCode = code)?.let {
            creator.dispatcher.dispatch(LoadQuickPick(creator.screenId, it))
        }
    }
}
