/*
 * Two-argument click handler that takes an item and a review and does nothing with either.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.review

import app.itemcolor.ItemReview
import app.styling.BoxItemDpo

internal object NoOpOnClickItem: Function2<BoxItemDpo, ItemReview, Unit> {
    override fun invoke(p1: BoxItemDpo, p2: ItemReview) {}
}
