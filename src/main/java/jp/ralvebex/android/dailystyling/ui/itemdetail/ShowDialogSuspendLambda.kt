/*
 * Opens the wear item dialog for the clicked SKU in the fragment's child fragment manager.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import app.wear.WearItemDialogFragment

/**
 * Shows the item dialog, passing the wear code only when it is available.
 */
internal class ShowDialogSuspendLambda(
    private val viewHolder: ListItemClickEvent.ViewWearItems,
    private val fragment: ItemDetailFragment,
) {
    suspend operator fun invoke() {
        // The wear code is read only if its deferred has already completed, so await does not
        // wait; otherwise null is passed and the dialog opens at once.
        WearItemDialogFragment
            .newInstanceFromSku(
                viewHolder.selectedSku,
                fragment.viewModelHolder.wearCode.takeIf { it.isCompleted }
                    ?.await(),
            ).show(
                fragment.childFragmentManager,
                null,
            )
    }
}
