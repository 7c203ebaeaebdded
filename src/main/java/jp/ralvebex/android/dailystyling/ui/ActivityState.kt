/*
 * Holds the screen's immutable state: the cart and unread counts, the one-tap state, the browse
 * state and an optional URL. With all defaults it starts with zero counts, a hidden tap and a
 * closed browser.
 */
package jp.ralvebex.android.dailystyling.ui

import jp.ralvebex.android.dailystyling.ui.common.OneDayOneTap

data class ActivityState(
    val cartItemCount: Long = 0,
    val notificationUnreadCount: Long = 0,
    val oneDayOneTapState: OneDayOneTap.TapState = OneDayOneTap.TapState.HiddenState,
    val browseState: BrowseState = BrowseState.BrowseClosed,
    val notificationTransitionUrl: String? = null
) {
    sealed class BrowseState {
        class BrowseError(val error: Throwable) : BrowseState()
        object BrowseIdle: BrowseState()
        object BrowseClosed: BrowseState()
        class BrowseOpen(val url: String): BrowseState()
    }
}
