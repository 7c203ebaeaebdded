/*
 * Shared do-nothing handler used as the history list's default cancel-click callback.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.history

internal class NoOpOnClickCancel : (TryOnHistoryDpo) -> Unit {
    override fun invoke(p1: TryOnHistoryDpo) {
    }

    companion object {
        val instance = NoOpOnClickCancel()
    }
}
