/*
 * Click handler that takes a review whose image was tapped and does nothing.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.review

import app.itemcolor.ItemReview

internal object NoOpOnClickReviewImage: Function1<ItemReview, Unit> {
    override fun invoke(p1: ItemReview) {}
}
