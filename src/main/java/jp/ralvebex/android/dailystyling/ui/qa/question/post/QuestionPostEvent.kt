/*
 * Sealed family of flux Actions for question posting: loading events carry an Account and choice
 * lists or an error, and input events carry one field each. Every subtype overrides viewId from
 * Action.
 */
package jp.ralvebex.android.dailystyling.ui.qa.question.post

import app.model.QaMasterWeight
import app.model.QaMasterCategory
import app.model.QaMasterAge
import flux.Action
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import app.model.Account
import app.model.Attention

sealed class QuestionPostEvent : Action {
    data class LoadStart(
        override val viewId: Int,
    ) : QuestionPostEvent()

    /**
     * Bundles the account with all three choice lists in one action; attention is nullable and may
     * be absent.
     */
    data class LoadAccountSuccess(
        override val viewId: Int,
        val response: Account,
        val categoryChoices: List<QaMasterCategory>,
        val weightChoices: List<QaMasterWeight>,
        val ageChoices: List<QaMasterAge>,
        val attention: Attention?,
    ) : QuestionPostEvent()

    data class LoadError(
        override val viewId: Int,
        val error: Throwable,
    ) : QuestionPostEvent()

    data class InputGender(
        override val viewId: Int,
        val gender: Gender,
    ) : QuestionPostEvent()

    /**
     * Height is nullable, so an input event can carry no value.
     */
    data class InputHeight(
        override val viewId: Int,
        val height: Long?,
    ) : QuestionPostEvent()

    /**
     * Carries an Int position rather than a QaMasterCategory.
     */
    data class InputCategory(
        override val viewId: Int,
        val position: Int,
    ) : QuestionPostEvent()

    data class InputContent(
        override val viewId: Int,
        val content: String,
    ) : QuestionPostEvent()
}
