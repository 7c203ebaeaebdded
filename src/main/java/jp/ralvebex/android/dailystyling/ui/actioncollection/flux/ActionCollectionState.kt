/*
 * Immutable snapshot of the screen that the store replaces with copies; the defaults describe a
 * logged-in user before any load.
 */
package jp.ralvebex.android.dailystyling.ui.actioncollection.flux

import app.model.ActionScoresResponse

data class ActionCollectionState(
    val isLoading: Boolean = false,
    val loadError: Throwable? = null,
    val isLoggedIn: Boolean = true,
    val defaultTab: ActionCollectionTab? = null,
    val actionScoresResponse: ActionScoresResponse? = null,
) {
    /**
     * The index is the integer kept in preferences; for example, 5 maps back to COLLECTION.
     */
    enum class ActionCollectionTab(val index: Int) {
        COLLECTION(0),
        ACTION(1);

        companion object {
            // Unknown indexes fall back to COLLECTION.
            fun fromIndex(index: Int): ActionCollectionTab {
                return entries.find { it.index == index } ?: COLLECTION
            }
        }
    }
}
