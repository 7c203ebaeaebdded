package jp.ralvebex.android.dailystyling.ui.itemdetail.bratavio.flux

/**
 * The defaults (no url, STANDARD) are the store's initial state.
 */
data class BratavioState(
    val url: String? = null,
    val situation: Situation = Situation.STANDARD
) {
    enum class Situation {
        ERROR,
        STANDARD
    }
}
