/*
 * A navigation drawer that inflates its menu and header, routes every menu-item and header-button
 * tap to analytics, the shared click callback and a navigation target, and switches the header
 * between logged-in and logged-out content from a store's state stream. Dependencies are injected
 * in init, except in edit mode. Each attach subscribes to the store and then calls
 * postAccountStatus, and each detach disposes both the subscription and the store.
 */
package jp.ralvebex.android.dailystyling.ui.main.view

import app.account.AccountStatusDispatcher
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import app.injection.AppComponent
import app.injection.MainView
import app.ext.string
import io.reactivex.disposables.Disposable
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.MemberRank
import jp.ralvebex.android.dailystyling.ui.main.view.internal.DotStNavigationStore
import kotlin.properties.Delegates
import app.recycler.NavMenuHandler

class DotStNavigationView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : NavigationView(context, attrs, defStyleAttr) {

    /**
     * Lazy, so it is first read only after init has inflated the header at index 0.
     */
    private val headerView by lazy { getHeaderView(0) }

    /**
     * The first access throws if the header layout lacks this id or, for the text fields, if the
     * view is missing or is not a TextView.
     */
    private val accountInfoGroup by lazy { headerView.findViewById<View>(R.id.account_info)!! }
    private val accountNameText by lazy { headerView.findViewById<View>(R.id.account_name) as TextView }
    private val accountPointText by lazy { headerView.findViewById<View>(R.id.account_point) as TextView }

    private val loginButton by lazy { headerView.findViewById<View>(R.id.login)!! }
    private val settingsProfileButton by lazy { headerView.findViewById<View>(R.id.settings_profile)!! }
    private val settingsGenreHeightButton by lazy { headerView.findViewById<View>(R.id.settings_genre_height)!! }
    private val settingsButton by lazy { headerView.findViewById<View>(R.id.settings)!! }
    private val storeSearchButton by lazy { headerView.findViewById<View>(R.id.store_search)!! }

    /**
     * Reading this before onAttachedToWindow assigns it throws IllegalStateException.
     */
    private var disposable: Disposable by Delegates.notNull()

    /**
     * These are filled by inject(this) in init, and any listener or the attach code touching them
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var actionCreator: AccountStatusDispatcher
    lateinit var menuItemHandler: NavMenuHandler
    lateinit var tracker: AnalyticsTracker
    lateinit var store: DotStNavigationStore
    lateinit var transitionManager: MainView
    /**
     * Defaults to a no-op and runs after every tracked tap, after the analytics log.
     */
    var clickCallBack: () -> Unit = {}

    init {
        inflateMenu(R.menu.navigation)
        inflateHeaderView(R.layout.view_navigation_header)
        // A null tint list leaves each menu icon in its own drawable colours.
        itemIconTintList = null

        // Layout previews have no app component, so injection and listeners are skipped there.
        if (!isInEditMode) {
            MainViewComponent.builder()
                    .appComponent(AppComponent[context])
                    .build()
                    .inject(this)
            setNavigationItemSelectedListener {
                val id = it.itemId
                // Ids not listed here, such as a menu item added later, log with a null item name.
                val itemName = when (id) {
                    R.id.web_agreement -> "Term"
                    R.id.web_coupon_history -> "CouponHistory"
                    R.id.web_facebook -> "Facebook"
                    R.id.web_help -> "Help"
                    R.id.web_instagram -> "Instagram"
                    R.id.web_line -> "LINE"
                    R.id.web_member_setting -> "Modify"
                    R.id.web_mypage -> "MyPage"
                    R.id.web_order_history -> "OrderHistory"
                    R.id.web_point_history -> "PointHistory"
                    R.id.web_policy -> "Privacy"
                    R.id.web_review_history -> "ReviewHistory"
                    R.id.web_transaction -> "Notation"
                    R.id.web_twitter -> "Twitter"
                    else -> null
                }
                tracker.logUserAction("Hamburger", "Tap", itemName)
                clickCallBack()
                // The lambda's Boolean result is the handler's return, which decides whether the
                // tapped item shows as selected.
                menuItemHandler.onMenuItemSelected(it)
            }

            // Every header button follows the same order: log the tap, call one MainView method,
            // then run clickCallBack.
            loginButton.setOnClickListener {
                tracker.logUserAction("Hamburger", "Tap", "Login")
                transitionManager.setRefreshing(true)
                clickCallBack()
            }
            settingsProfileButton.setOnClickListener {
                tracker.logUserAction("Hamburger", "Tap", "Profile")
                transitionManager.showCart()
                clickCallBack()
            }
            settingsGenreHeightButton.setOnClickListener {
                tracker.logUserAction("Hamburger", "Tap", "Genre")
                transitionManager.showRecommend()
                clickCallBack()
            }
            settingsButton.setOnClickListener {
                tracker.logUserAction("Hamburger", "Tap", "Settings")
                transitionManager.showOrderHistory()
                clickCallBack()
            }
            storeSearchButton.setOnClickListener {
                tracker.logUserAction("Hamburger", "Tap", "StoreSearch")
                transitionManager.showSplash()
                clickCallBack()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isInEditMode) return
        // Subscribing before postAccountStatus lets this subscriber observe any state emitted in
        // response.
        disposable = store.stateObservable
                .subscribe { state ->
                    if (state.loggedIn && state.accountResponse != null) {
                        accountInfoGroup.visibility = View.VISIBLE
                        loginButton.visibility = View.GONE
                        // An empty name leaves whatever text the label already had.
                        if (state.accountResponse.name.isNotEmpty()) {
                            accountNameText.text =
                                    string(R.string.nav_label_name, context, state.accountResponse.name)
                        }
                        // The rank code picks a drawable that is placed at the start of the name
                        // label.
                        accountNameText.setCompoundDrawablesWithIntrinsicBounds(
                                MemberRank.fromCode(state.accountResponse.rank).naviIcon, 0, 0, 0)
                        // The shown total adds the optional bonus: point 1200 with additionalPoint
                        // null shows 1200, and with 300 it shows 1500.
                        accountPointText.text = string(R.string.nav_label_point, context, state.accountResponse.point + (state.accountResponse.additionalPoint ?: 0L))
                        settingsProfileButton.visibility = View.VISIBLE
                        // Only the menu_logged_in group is toggled, so other menu items stay
                        // visible in both states.
                        menu.setGroupVisible(R.id.menu_logged_in, true)
                    } else {
                        accountInfoGroup.visibility = View.GONE
                        loginButton.visibility = View.VISIBLE
                        settingsProfileButton.visibility = View.GONE
                        menu.setGroupVisible(R.id.menu_logged_in, false)
                    }
                }
        actionCreator.postAccountStatus()
    }

    override fun onDetachedFromWindow() {
        // Subscription and store are released before super so no state update reaches this view
        // after detach.
        disposable.dispose()
        store.dispose()
        super.onDetachedFromWindow()
    }
}
