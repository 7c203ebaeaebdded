package jp.ralvebex.android.dailystyling.ui.review.post

import flux.Action
import app.model.Account
import app.model.Attention

/**
 * Account load results are Actions, tagged with the viewId that requested them.
 */
sealed class AccountLoadState : Action {

    data class AccountLoading(
        override val viewId: Int?,
    ) : AccountLoadState()

    data class AccountLoadSuccess(
        override val viewId: Int?,
        val response: Account,
        val weightChoices: List<Int>,
        val ageChoices: List<Int>,
        val sizeChoices: List<Int>,
        val shoeSizeChoices: List<Int>,
        val attention: Attention?,
        val qaReviewCategories: List<QaCategoryChoice>,
    ) : AccountLoadState()

}
