package jp.ralvebex.android.dailystyling.ui.itemdetail

/**
 * A value handed to the item detail list once, through ItemDetailViewModel.stateChannel. Nothing
 * completes that channel yet, so no member is needed.
 */
interface CommonListItemInput
