/*
 * Models the recommended-styling list screen as a parcelable sealed state: a standard state with
 * an optional response, idle, or an error, defaulting to a standard state with no response.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling

import android.os.Parcelable
import app.model.RecommendStylings
import kotlinx.parcelize.Parcelize

sealed class RecommendStylingListState : Parcelable {

    @Parcelize
    data class Standard(val recommendsStylingsResponse: RecommendStylings?) : RecommendStylingListState()

    @Parcelize
    object Idle : RecommendStylingListState()

    @Parcelize
    data class Error(val error: Throwable?) : RecommendStylingListState()

    companion object {
        fun createDefault() = Standard(null)
    }
}
