/*
 * Immutable, parcelable state for the question-post confirm step; empty() returns every field at
 * its default.
 */
package jp.ralvebex.android.dailystyling.ui.qa.question.post

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.model.Attention

@Parcelize
data class QuestionPostConfirmState(
    val isLoading: Boolean = false,
    val postSuccessMessage: String? = null,
    val attention: Attention? = null,
    val error: Throwable? = null,
) : Parcelable {
    companion object {
        fun empty() = QuestionPostConfirmState()
    }
}
