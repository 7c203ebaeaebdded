/*
 * Holds which one of three phases the event page is in, starting at Loading, so a URL and an error
 * never coexist.
 */
package jp.ralvebex.android.dailystyling.ui.event.flux

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class EventPageState(
    val situation: Situation = Situation.Loading
) {
    sealed class Situation : Parcelable {
        @Parcelize
        data object Loading : Situation()

        @Parcelize
        data class Standard(
            val url: String
        ) : Situation()

        @Parcelize
        data class Error(
            val e: Throwable
        ) : Situation()
    }
}
