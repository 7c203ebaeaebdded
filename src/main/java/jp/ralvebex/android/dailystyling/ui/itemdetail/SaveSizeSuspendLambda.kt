package jp.ralvebex.android.dailystyling.ui.itemdetail

/**
 * Refreshes the item data for the given size.
 */
internal class SaveSizeSuspendLambda(
    private val fragment: ItemDetailFragment,
    private val size: Int,
) {
    /**
     * engineType is read when this runs, not when the lambda is created.
     */
    suspend operator fun invoke() {
        fragment.actionCreator.refresh(
            fragment.engineType,
            size,
        )
    }
}
