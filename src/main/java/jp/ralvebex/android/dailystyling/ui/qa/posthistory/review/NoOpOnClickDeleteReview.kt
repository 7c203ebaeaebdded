/*
 * Click handler that takes a review to delete and does nothing with it.
 */
package jp.ralvebex.android.dailystyling.ui.qa.posthistory.review

import app.itemcolor.ItemReview

internal object NoOpOnClickDeleteReview: Function1<ItemReview, Unit> {
    override fun invoke(p1: ItemReview) {}
}
