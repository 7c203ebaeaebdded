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
     * Throws ClassCastException if the event is not an ItemClickPayload.
     */
    suspend operator fun invoke() {
        fragment.actionCreator.observeItemUpdates(
            (event as ListItemClickEvent.ItemClickPayload).isChecked,
            event.id,
            requireNotNull(fragment.accountRepository.account)
                .customerCode,
        )
    }
}
