package jp.ralvebex.android.dailystyling.ui.itemdetail

import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * Forwards the clicked payload with the current account's customer code.
 */
internal class AddToCartSuspendLambda(
    private val fragment: ItemDetailFragment,
    private val event: ListItemClickEvent,
) {
    /**
     * Throws ClassCastException if the event is not a QaHelpful.
     */
    suspend operator fun invoke() {
        fragment.actionCreator.syncHelpful(
            (event as ListItemClickEvent.QaHelpful).isHelpful,
            event.id,
            requireNotNull(fragment.accountRepository.getAccount())
                .gaMemberNo,
        )
    }
}
