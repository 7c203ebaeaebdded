/*
 * Parcelable screen state for the staff list: a loaded response, an error or loading, with the
 * starting value being Standard holding no response.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.model.RecommendStaffs

@Parcelize
sealed class ListState : Parcelable {
    @Parcelize
    data class Standard(
        val recommendsStaffsResponse: RecommendStaffs?
    ) : ListState()

    @Parcelize
    data class Error(
        val error: Throwable?
    ) : ListState()

    @Parcelize
    object LoadingState : ListState()

    companion object {
        /**
         * Starting state: Standard with no response yet.
         */
        fun createDefault() = Standard(
            recommendsStaffsResponse = null
        )
    }
}
