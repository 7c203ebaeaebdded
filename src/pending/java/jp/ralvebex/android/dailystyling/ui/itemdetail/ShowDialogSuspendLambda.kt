package jp.ralvebex.android.dailystyling.ui.itemdetail

import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import app.wear.PelroRoDialogFragment

/**
 * Shows the item dialog, passing the wear code only when it is available.
 */
internal class ShowDialogSuspendLambda(
    private val viewHolder: ListItemClickEvent.ItemViewHolder,
    private val fragment: ItemDetailFragment,
) {
    /**
     * The dialog opens only after wearCode has been awaited.
     */
    suspend operator fun invoke() {
        PelroRoDialogFragment
            .newInstanceFromSku(
                viewHolder.sku,
                fragment.viewModelHolder.wearCode.takeIf { it.i() }
                    ?.await(),
            ).show(
                fragment.childFragmentManager,
                null,
            )
    }
}
