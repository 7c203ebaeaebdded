/*
 * Two actions describe loading an account for the review post screen. One marks the load as
 * started; the other carries the loaded account together with the master choice lists and an
 * optional attention.
 */
package jp.ralvebex.android.dailystyling.ui.review.post

import flux.Action
import app.model.Account
import app.model.Attention
import jp.ralvebex.android.dailystyling.gateways.enums.MasterSize
import app.model.Foot
import app.model.QaMasterAge
import app.model.QaMasterReviewCategory
import app.model.QaMasterWeight

sealed class AccountLoadState : Action {

    data class AccountLoading(
        override val viewId: Int?,
    ) : AccountLoadState()

    /**
     * Attention may be null, while every choice list is required.
     */
    data class AccountLoadSuccess(
        override val viewId: Int?,
        val response: Account,
        val weightChoices: List<QaMasterWeight>,
        val ageChoices: List<QaMasterAge>,
        val sizeChoices: List<MasterSize>,
        val shoeSizeChoices: List<Foot>,
        val attention: Attention?,
        val qaReviewCategories: List<QaMasterReviewCategory>,
    ) : AccountLoadState()

}
