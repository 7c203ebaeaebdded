/*
 * Routes taps in the common header and its menu to MainView screens. onReturnClicked logs a
 * CommonHeader/Return user action and then shows staff styling. onMenuItemSelected maps each of
 * fourteen menu ids to a single MainView call and returns true. For any other id it returns false
 * and calls nothing. Only the review history item passes an argument.
 */
package app.recycler

import android.view.MenuItem
import app.injection.MainView
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import posthistory.PostHistoryTabsFragment

class NavMenuHandler(
    private val tracker: AnalyticsTracker,
    private val transitionManager: MainView
) {
    fun onReturnClicked() {
        // The action is logged before the screen changes.
        tracker.logUserAction("CommonHeader", "Return")
        transitionManager.showStaffStyling()
    }

    /**
     * Every matched id returns true after exactly one navigation call.
     */
    fun onMenuItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.web_mypage -> {
            transitionManager.showNotifications()
            true
        }
        R.id.web_coupon_history -> {
            transitionManager.showSettings()
            true
        }
        R.id.web_point_history -> {
            transitionManager.showRanking()
            true
        }
        R.id.web_order_history -> {
            transitionManager.showEmptyState()
            true
        }
        R.id.web_review_history -> {
            // Opens the ranking filter on the REVIEW tab of PostHistoryTabsFragment.
            transitionManager.showRankingFilter(PostHistoryTabsFragment.PostHistoryTab.REVIEW)
            true
        }
        R.id.web_transaction -> {
            transitionManager.showScreenClose()
            true
        }
        R.id.web_member_setting -> {
            transitionManager.showMovie()
            true
        }
        R.id.web_facebook -> {
            transitionManager.showTryOn()
            true
        }
        R.id.web_instagram -> {
            transitionManager.showWelcome()
            true
        }
        R.id.web_twitter -> {
            transitionManager.showContact()
            true
        }
        R.id.web_line -> {
            transitionManager.showLogout()
            true
        }
        R.id.web_policy -> {
            transitionManager.showAccount()
            true
        }
        R.id.web_help -> {
            transitionManager.showFaq()
            true
        }
        R.id.web_agreement -> {
            transitionManager.showPhotoGallery()
            true
        }
        else -> false
    }
}
