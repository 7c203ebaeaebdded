/*
 * Bodygram view state; url stays null until a FetchBodygram action sets it.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail.bodygram.flux

data class BodygramState(
    val url: String? = null,
    val situation: Situation = Situation.STANDARD
) {
    enum class Situation {
        ERROR,
        STANDARD
    }
}
