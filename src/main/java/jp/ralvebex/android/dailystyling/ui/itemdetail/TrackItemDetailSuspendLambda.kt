package jp.ralvebex.android.dailystyling.ui.itemdetail

/**
 * Passes the item detail page name, built from the wear code and item code, to the ChannelTalk handler.
 */
internal class TrackItemDetailSuspendLambda(
    private val fragment: ItemDetailFragment,
) {
    suspend operator fun invoke() {
        // wearCode stays null when the check fails.
        val wearCode = fragment.viewModelHolder.wearCode.takeIf { it.isCompleted }?.await()
        fragment.channelTalkHandler.showChat(
            fragment.requireActivity(),
            "ITEM_DETAIL_${wearCode}_${fragment.itemCode}",
        )
    }
}
