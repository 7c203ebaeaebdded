/*
 * Turns each MainView navigation request into a fragment transaction on the activity's support
 * FragmentManager, targeting R.id.container, or into an outside intent. Many screens replace the
 * container and push a back-stack entry; sheet-like screens are added on top with the nav_up
 * animations; the root tabs live inside MainFragment (tag "main") and are switched in its child
 * FragmentManager by detaching the current tab and reattaching or creating a tagged one.
 * isLoggedIn reads the custom-scheme deep link of the launching intent, saves its UTM and "tp"
 * values into AppPreferences, and dispatches on the URI authority to the same show methods.
 * withTrackingParams later adds stored values to web URLs opened in a Custom Tab or an outside
 * browser. Several overrides only report a page view through ActivityActionCreator.
 */
package app.injection

import account.AccountSession
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import ui.actioncollection.ActionCollectionFragment
import app.avatar.AvatarSelectionFragment
import app.barcode.di.BarcodeScanFragment
import app.bodygram.BodygramFragment
import app.campaign.CartUrlGaQuery
import app.editprofile.EditProfileFragment
import app.event.EventPageFragment
import app.ext.Logger
import app.ext.StringResources
import app.ext.UriUtil
import favorite.FavoriteTabsFragment
import app.di4.FeedFragment
import app.di4.FeedTabAdapter.FeedTab
import stylelist.StyleViewModel
import app.filter2.FilterListFragment
import app.genre.settings.SettingsGenreFragment
import imagezoom.ImageZoomFragment
import app.itemsearch.ItemSearchQuery
import app.itemsearch.SearchType
import app.di.base.LicenseFragment
import livedetail.LiveDetailFragment
import app.onedayonechance.OneDayOneChanceFragment
import app.livemovielist.LiveMovieListFragment
import app.injection2.LiveStreamingFragment
import app.login.di.LoginFragment
import app.activity.di.MainFragment
import app.orderhistory.MemberFragment
import app.memberleave.di.MemberLeaveFragment
import app.model.Category
import app.model.Genre
import app.model.ItemGroup
import app.model.LandingUrlRequest
import app.model.News
import app.model.QaMasterReviewType
import app.model.TryonStore
import notification.NotificationListFragment
import app.setting.di.TutorialTabsFragment
import posthistory.PostHistoryTabsFragment
import app.prefs.AppPreferences
import app.purchasehistory.PurchaseHistoryFragment
import app.qa.answer.QaQuestionDpo
import qadetail.QaDetailFragment
import qadetail.QaDetailTransitionParams
import app.itemlist.QAListFragment
import app.itemlist.QAListTransitionParams
import app.question.QuestionPostFragment
import app.questionlist.QuestionListFragment
import app.recycler.IntentLauncher
import app.recycler.joinAll
import app.ui.register.RegisterBrandFragment
import app.ui.register.RegisterGenreFragment
import app.filter.ReviewListFragment
import reviewmovie.ReviewMovieParentFragment
import app.reviewquery.ReviewMovieQuery
import app.inject.SearchFragment
import app.settings.SettingsFragment
import app.splash.SplashFragment
import app.staff.result.StaffSearchResultFragment
import staff.search.filter.StaffSearchFilterFragment
import app.staffdetail.StaffDetailFragment
import staffsearch.StaffSearchConditionsFragment
import staffsearch.StaffSearchConditionsQuery
import app.storedetail.StoreDetailFragment
import jp.ralvebex.android.dailystyling.ui.tryonapply.calendar.TryOnCalendarFragment
import ui.storestock.di.StoreStockDestination
import ui.specialpage.SpecialPageFragment
import app.fragment.StyleFragment
import app.master2.Master
import app.model.ItemColor2
import app.model.ItemColorImage
import app.model.ReviewMovieV2
import app.wear.WearItem
import app.wear.WearItemDialogFragment
import app.styling.BoxItemDpo
import app.styling.BoxSkuDpo
import app.search2.SuperGenreItemsConditionsQuery
import app.util.trackScreen
import app.webview.WebViewFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.DeliveryType
import jp.ralvebex.android.dailystyling.gateways.enums.ScreenRoute
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator
import jp.ralvebex.android.dailystyling.ui.actioncollection.flux.ActionCollectionState
import jp.ralvebex.android.dailystyling.ui.backoderhistory.BackOrderHistoryFragment
import jp.ralvebex.android.dailystyling.ui.brand.BrandDetailFragment
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListFragment
import jp.ralvebex.android.dailystyling.ui.couponhistory.CouponHistoryFragment
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.followstaff.FollowStaffFragment
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.item.RecommendItemListFragment
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff.RecommendStaffListFragment
import jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling.RecommendStylingListFragment
import jp.ralvebex.android.dailystyling.ui.imagesearch.ImageSearchFragment
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailFragment
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailImage
import jp.ralvebex.android.dailystyling.ui.itemsearch.ItemSearchFragment
import jp.ralvebex.android.dailystyling.ui.itemsearch.supergenre.SuperGenreItemSearchListFragment
import jp.ralvebex.android.dailystyling.ui.news.NewsDetailFragment
import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostFragment
import jp.ralvebex.android.dailystyling.ui.qa.answer.post.AnswerPostInputFragment
import jp.ralvebex.android.dailystyling.ui.ranking.brand.RankingBrandFragment
import jp.ralvebex.android.dailystyling.ui.review.post.ReviewPostFragment
import jp.ralvebex.android.dailystyling.ui.review.reviewfilter.ReviewFilterFragment
import jp.ralvebex.android.dailystyling.ui.scorehistory.ScoreHistoryFragment2
import jp.ralvebex.android.dailystyling.ui.search.brand.SearchBrandFragment
import jp.ralvebex.android.dailystyling.ui.search.category.ItemCategoryFragment
import jp.ralvebex.android.dailystyling.ui.search.category.ItemSubCategoryFragment
import jp.ralvebex.android.dailystyling.ui.search.category.supergenreitemsubcategory.SuperGenreItemSubCategoryFragment
import jp.ralvebex.android.dailystyling.ui.search.keyword.KeywordSearchFragment
import jp.ralvebex.android.dailystyling.ui.search.shop.AreaStoreFragment
import jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreFragment
import jp.ralvebex.android.dailystyling.ui.search.styling.filter.StyleStylingFilterFragment
import jp.ralvebex.android.dailystyling.ui.staffitem.StaffItemFragment
import jp.ralvebex.android.dailystyling.ui.staffsearch.StaffNameSearchFragment
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.StaffStylingDetailFragment
import jp.ralvebex.android.dailystyling.ui.storestock.StoreStockFragment
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingFragment
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery
import jp.ralvebex.android.dailystyling.ui.stylingsummarydetail.StylingSummaryDetailFragment
import jp.ralvebex.android.dailystyling.ui.stylingsummarylist.StylingSummaryListFragment
import jp.ralvebex.android.dailystyling.ui.subbrand.SubBrandFragment
import jp.ralvebex.android.dailystyling.ui.tryon.TryOnShopListFragment
import jp.ralvebex.android.dailystyling.ui.tryon.history.TryOnHistoryFragment
import review.ReviewFilterQuery

/**
 * The activity's supportFragmentManager receives every transaction here, and its intent supplies
 * the deep link. accountRepository answers the session and hasAccount checks and supplies
 * staffIds. activityActionCreator receives page views and the "feature" query. appPref holds the
 * saved UTM query, the onboarding flag and the session lists used to resolve genre, category,
 * brand and super-genre codes.
 */
class AppNavigator(
    private val activity: AppCompatActivity,
    private val accountRepository: AccountSession,
    private val activityActionCreator: ActivityActionCreator,
    private val appPref: AppPreferences,
) : MainView {
    /**
     * Its tag is read only by the error log in showProductDetail.
     */
    private val logger = Logger("TransitionManager")
    /**
     * replaceWithMain adds MainFragment under this tag. The tab-switching methods look it up by
     * this tag to reach MainFragment's childFragmentManager, and main and resetToRoot use it to
     * decide whether MainFragment must be created again.
     */
    private val mainTag = "main"

    /**
     * Only the two news entry points, showDialog and showNewsById, call this. Reordering is
     * allowed, so the manager may optimise the replace together with other pending operations; the
     * entry is unnamed, so Back returns to the previous screen.
     */
    private fun replaceWithBackStack(fragment: NewsDetailFragment) {
        activity.supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.container, fragment)
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * Pops the back stack down to and including its first entry.
     */
    private fun clearBackStack(manager: FragmentManager) {
        // getBackStackEntryAt(0) throws on an empty stack, so the count is checked first. Popping
        // the bottom entry inclusively also removes every entry above it, leaving only fragments
        // committed without addToBackStack, such as MainFragment. popBackStack is asynchronous;
        // callers that need the result at once, such as main, run executePendingTransactions
        // afterwards.
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack(manager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    /**
     * Stores the UTM set only when all four values are present. For example, a link carrying
     * utm_source, utm_medium and utm_campaign but no utm_content stores nothing and keeps whatever
     * was saved before. The set is saved through setDisplayMode as a CartUrlGaQuery, and
     * withTrackingParams reads it back with getDisplayMode.
     */
    private fun saveUtmParams(uri: Uri) {
        val source = uri.getQueryParameter("utm_source")
        val medium = uri.getQueryParameter("utm_medium")
        val campaign = uri.getQueryParameter("utm_campaign")
        val content = uri.getQueryParameter("utm_content")
        if (source != null && medium != null && campaign != null && content != null) {
            appPref.setDisplayMode(CartUrlGaQuery(source, medium, campaign, content))
        }
    }

    /**
     * A link without "tp" returns early and leaves the saved value unchanged. A link with it
     * overwrites the value through setRefreshToken.
     */
    private fun saveTrackingParam(uri: Uri) {
        val trackingParam = uri.getQueryParameter("tp") ?: return
        appPref.setRefreshToken(trackingParam)
    }

    /**
     * The four resources are the enter, exit, popEnter and popExit animations, in that order. The
     * same transaction is returned, so callers keep chaining add or replace, addToBackStack and
     * commit on it.
     */
    private fun withNavAnimations(transaction: FragmentTransaction): FragmentTransaction {
        return transaction.setCustomAnimations(
            R.anim.nav_up_enter_anim,
            R.anim.nav_up_exit_anim,
            R.anim.nav_up_pop_enter_anim,
            R.anim.nav_up_pop_exit_anim,
        )
    }

    /**
     * Packs the optional values and route.code into a LandingUrlRequest for WebViewFragment. The
     * callers in this class pass only the route, so every other field is null.
     */
    private fun showScreenWithParams(route: ScreenRoute, tag: String? = null, reservationId: String? = null, type: String? = null, url: String? = null) {
        val landingUrlRequest = LandingUrlRequest(tag, reservationId, type, route.code, url)
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                WebViewFragment.newInstance(route, landingUrlRequest),
            )
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * Adds the stored tracking and UTM parameters to [uri].
     */
    private fun withTrackingParams(uri: Uri): Uri {
        // The builder starts from the given URI, and values are added to it through UriUtil. "tp"
        // is added only when appPref.getEmail() is non-null. utm_source, utm_campaign and
        // utm_medium are always added, each falling back to a fixed default when no UTM set was
        // saved. utm_content is added only when a saved set has one. For example, with nothing
        // saved and no email, only the three defaults are added: android_app1w, ec and smart.
        // getDisplayMode is read once per parameter.
        val builder = uri.buildUpon()
        appPref.getEmail()?.let {
            UriUtil.putQueryParameter(builder, "tp", it)
        }
        UriUtil.putQueryParameter(builder, "utm_source", appPref.getDisplayMode()?.utmSource ?: "android_app1w")
        UriUtil.putQueryParameter(builder, "utm_campaign", appPref.getDisplayMode()?.utmCampaign ?: "ec")
        UriUtil.putQueryParameter(builder, "utm_medium", appPref.getDisplayMode()?.utmMedium ?: "smart")
        appPref.getDisplayMode()?.utmContent?.let {
            UriUtil.putQueryParameter(builder, "utm_content", it)
        }
        return builder.build()
    }

    /**
     * Clears the whole back stack, then makes sure MainFragment is the root under mainTag. The tag
     * check sees the state before the asynchronous pop runs; a MainFragment already present is
     * kept so its tabs keep their state.
     */
    private fun resetToRoot() {
        clearBackStack(activity.supportFragmentManager)
        if (activity.supportFragmentManager.findFragmentByTag(mainTag) is MainFragment) {
            return
        }
        replaceWithMain()
    }

    /**
     * eventId is null for list-style routes such as EVENT_LIST and EVENT_RESERVATION_HISTORY, and
     * is set for EVENT_DETAIL.
     */
    private fun showEventPage(screenRoute: ScreenRoute, eventId: String? = null) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, EventPageFragment.newInstance(screenRoute, eventId))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * Returns tab itself only when it equals a code in the session's superGenres. Otherwise it
     * returns the fixed fallback code: for a null tab, a tab value such as "ranking", or when no
     * session is stored.
     */
    private fun findSuperGenreCode(tab: String?): String {
        return appPref.getSession()?.superGenres?.find { it.code == tab }?.code ?: "101001"
    }

    /**
     * Throws when the parameter is absent. Inside isLoggedIn this lands in the outer catch, which
     * records the link and shows the error toast.
     */
    private fun getRequiredParam(uri: Uri, key: String): String {
        return uri.getQueryParameter(key) ?: throw RuntimeException("$key is null.")
    }

    /**
     * The transaction is not added to the back stack, so MainFragment becomes the base that
     * clearBackStack leaves in place. commit throws IllegalStateException once the activity state
     * is saved; the catch drops the navigation instead of crashing.
     */
    private fun replaceWithMain() {
        try {
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.container, MainFragment(), mainTag)
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .commit()
        } catch (e: IllegalStateException) {
        }
    }

    /**
     * Only reports a page view; no fragment transaction is made. Several other overrides here
     * behave the same way with other routes.
     */
    override fun showAccount() {
        activityActionCreator.logPageView(ScreenRoute.PRIVACY_POLICY)
    }

    /**
     * The entry is named after the class simple name, and no transition animation is set, unlike
     * most replace-style screens here.
     */
    override fun stylingSummatyList(coordinateTab: String?, styleType: String?, genre: String?) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, StylingSummaryListFragment.newInstance(coordinateTab, styleType, genre))
            .addToBackStack(StylingSummaryListFragment::class.simpleName)
            .commit()
    }

    override fun showRecommend() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, SettingsGenreFragment())
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * Only reports a page view for the GUEST_CART route.
     */
    override fun showFavorites() {
        activityActionCreator.logPageView(ScreenRoute.GUEST_CART)
    }

    /**
     * The tracked URI is resolved against all activities that accept a default ACTION_VIEW. API 33
     * and later need the ResolveInfoFlags overload of queryIntentActivities, older levels the int
     * flag. Each match becomes a copy of the intent pinned to that package, and the copies are
     * offered as EXTRA_INITIAL_INTENTS of a chooser built on an empty Intent, so the list shows
     * only the resolved apps.
     */
    fun openExternalBrowser(uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, withTrackingParams(uri))
        val resolveInfos: List<ResolveInfo> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong()),
            )
        } else {
            activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        }
        val intents = resolveInfos.map<ResolveInfo, Parcelable> {
            // Copying keeps the data URI and action while setPackage pins each copy to one
            // resolved app.
            Intent(intent).setPackage(it.activityInfo.packageName)
        }.toTypedArray()
        val chooser = Intent.createChooser(Intent(), StringResources.string(R.string.open_external_browser_title, activity))
        activity.startActivity(chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents))
    }

    /**
     * Only reports a page view for ABOUT_QUICK_PICK.
     */
    override fun showLoginSign() {
        activityActionCreator.logPageView(ScreenRoute.ABOUT_QUICK_PICK)
    }

    /**
     * Switches the MainFragment tab tagged "brand" to BrandListFragment. The steps match home's
     * non-scheme path and showStoreList, showPolicy and showReload: stop if the child manager has
     * saved state, reset to root, return if the tab is already current, detach the current tab,
     * reattach or create the tagged one, then run the commit at once.
     */
    override fun showSearchResults() {
        val mainFragment = activity.supportFragmentManager.findFragmentByTag(mainTag)
        // A commit after state is saved throws IllegalStateException, so the request is dropped.
        if (mainFragment?.childFragmentManager?.isStateSaved() == true) {
            return
        }

        resetToRoot()
        // MainFragment is looked up again after resetToRoot because that call may have replaced
        // it. If it is still not found, nothing happens.
        val childFragmentManager = activity.supportFragmentManager.findFragmentByTag(mainTag)?.childFragmentManager ?: return
        val current = childFragmentManager.findFragmentById(R.id.container)
        // The brand tab is already showing, so no transaction is needed.
        if (current != null && current.tag == "brand") {
            return
        }

        val transaction = childFragmentManager.beginTransaction()

        // Detaching keeps the old tab's fragment in the child manager under its tag, so a later
        // switch back can reattach it with its state.
        current?.let { transaction.detach(it) }

        val temp = childFragmentManager.findFragmentByTag("brand")
        // A new BrandListFragment is created only when no fragment tagged "brand" exists yet;
        // otherwise the existing one is reattached.
        if (temp == null || transaction.attach(temp) == null) {
            transaction.replace(R.id.container, BrandListFragment.newInstance(), "brand")
        }

        transaction.commit()
        // Running the pending transaction here puts the tab in place before the method returns, so
        // a later call in the same flow sees it as current.
        childFragmentManager.executePendingTransactions()
    }

    /**
     * Only reports a page view for MY_PAGE.
     */
    override fun showNotifications() {
        activityActionCreator.logPageView(ScreenRoute.MY_PAGE)
    }

    /**
     * ReviewPostFragment is added over the current screen rather than replacing it, with the
     * nav_up animations. The screen underneath stays; popping the named entry removes only the
     * sheet.
     */
    override fun showItemFilter(boxSkuDpo: BoxSkuDpo, orderNo: String, reviewType: QaMasterReviewType) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        withNavAnimations(transaction)
            .add(
                R.id.container,
                ReviewPostFragment.newInstance(boxSkuDpo, orderNo, reviewType),
                ReviewPostFragment::class.java.simpleName,
            )
            .addToBackStack(ReviewPostFragment::class.simpleName)
            .commit()
    }

    /**
     * Opens StaffSearchStoreFragment for the brand code, as a normal pushed screen.
     */
    override fun showCategory(brandCode: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, StaffSearchStoreFragment.newInstance(brandCode))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * Only reports a page view for POINT_HISTORY.
     */
    override fun showRanking() {
        activityActionCreator.logPageView(ScreenRoute.POINT_HISTORY)
    }

    override fun showNavigationTarget(transitionParams: QAListTransitionParams) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, QAListFragment.newInstance(transitionParams))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun itemSearch(
        searchEngine: SearchType,
        query: ItemSearchQuery,
        sortOption: SortOption?,
        isFilter: Boolean,
        groupNm: ItemGroup.GroupNumber,
    ) {
        // All search arguments go straight to ItemSearchFragment.create. This overload is also the
        // target of the "items" deep link and of the two-argument itemSearch.
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, ItemSearchFragment.create(searchEngine, query, sortOption, isFilter, groupNm))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun itemSearch(categoryCode: String?, brandName: String?) {
        // brandName is used as the keyword, and a null categoryCode gives an empty code list. For
        // example, (null, "X") searches keyword X with no categories. Arguments not named here
        // take their defaults.
        itemSearch(query = ItemSearchQuery(keyword = brandName, genreCode = null, categoryCodes = listOfNotNull(categoryCode)))
    }

    /**
     * The detail screen is opened as a main brand; showCategoryItems opens the same fragment as a
     * sub-brand.
     */
    override fun showBrand(brandCode: String?) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, BrandDetailFragment.newInstance(brandCode, type = BrandDetailFragment.BrandType.BRAND))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * filterCode is passed on as given; the "reviews" deep link calls this without it.
     */
    override fun itemReviews(itemCode: String, category: String?, filterCode: String?) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, ReviewListFragment.create(itemCode, category, filterCode))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * Public and not an override; the "specialPage" deep link reaches it after getRequiredParam
     * has ensured an id.
     */
    fun showSpecialPage(specialPageId: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, SpecialPageFragment.newInstance(specialPageId))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showTryOn() {
        // Sends a fixed web address through showProductDetail, so it gets the same handling: saved
        // link parameters, then a Custom Tab with tracking parameters. showContact, showWelcome
        // and showLogout work the same way.
        showProductDetail("https://www.facebook.com/examplebrand.official")
    }

    override fun showTryOnResult() {
        // The reservation web page is opened first, then the screen view is tracked.
        showScreenWithParams(ScreenRoute.RESERVATION)
        trackScreen(AppScreen.RESERVATION)
    }

    fun showSubBrand(brandCode: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, SubBrandFragment.newInstance(brandCode))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showStaffList() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, LicenseFragment())
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showSettings() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, CouponHistoryFragment.newInstance())
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * No transition animation is set. The "superGenreSubcategory" deep link calls this only when
     * all three codes are present.
     */
    fun showSuperGenreSubcategory(superGenreCode: String, genreCode: String, categoryCode: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, SuperGenreItemSubCategoryFragment.newInstance(superGenreCode, genreCode, categoryCode))
            .addToBackStack(null)
            .commit()
    }

    /**
     * Opens the screen for the adastriaapp:// deep link of the launching intent.
     */
    override fun isLoggedIn(): Boolean {
        // Returns false when the launching intent has no data URI. The same false is returned for
        // a scheme other than the app's, for the "launch", "feature", "news", "subcategory" and
        // successful "superGenreSubcategory" cases, for an "event" link without id, and after any
        // exception. Other handled cases return true.
        val uri = activity.intent.data ?: return false

        // Every throw below, from a session check, a missing parameter, an unknown authority or a
        // failed lookup, ends in the catch at the bottom: the link is recorded, a toast is shown
        // and false is returned.
        try {
            if (uri.scheme != "adastriaapp") {
                return false
            }

            // Saving happens before dispatch, so UTM and "tp" values are kept even when the
            // authority is unknown or a branch later throws.
            saveUtmParams(uri)
            saveTrackingParam(uri)

            // Only a SplashFragment found in the container is removed, by an asynchronous commit;
            // any other fragment there stays.
            val splash = activity.supportFragmentManager.findFragmentById(R.id.container)
            if (splash != null) {
                if (splash is SplashFragment) {
                    activity.supportFragmentManager.beginTransaction()
                        .remove(splash)
                        .commit()
                }
            }

            // Dispatch is on the URI authority. For example, a link with authority "item",
            // itemCode=X and colorCode=Y reaches itemDetail(X, null, Y).
            when (uri.authority) {
                "imageSearch" -> {
                    // Most branches require a valid session and throw otherwise, so the link is
                    // reported and the toast is shown instead of opening a screen.
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    // Without imageUrl nothing is opened, but the branch still returns true.
                    uri.getQueryParameter("imageUrl")?.let {
                        showReload(it)
                    }
                    return true
                }

                "subBrand", "subBrandFeed" -> {
                    // openSubBrand checks the session itself, and its throw still reaches the
                    // outer catch.
                    return openSubBrand(uri)
                }

                "recommendStylings" -> {
                    // frameId is required here; its absence ends in the outer catch.
                    val frameId = uri.getQueryParameter("frameId") ?: throw RuntimeException("frameId is null.")
                    showSearchHistory(frameId, null)
                    return true
                }

                "styling" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    uri.getQueryParameter("stylingId")?.let {
                        staffStylingDetail(it)
                    }
                    return true
                }

                "questions" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    uri.getQueryParameter("itemCode")?.let {
                        showNewArrivals(it)
                    }
                    return true
                }

                "postHistoryAnswer" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    // Opens the post history tabs on the ANSWER tab; "postHistoryQuestion" opens
                    // them on QUESTION.
                    showRankingFilter(PostHistoryTabsFragment.PostHistoryTab.ANSWER)
                    return true
                }

                "events" -> {
                    if (accountRepository.isSessionValid() == false) {
                        // This branch throws IllegalStateException rather than RuntimeException;
                        // the outer catch treats both alike.
                        throw IllegalStateException("Not initialized.")
                    }

                    // The event pages are opened only for logged-in users
                    if (accountRepository.hasAccount()) {
                        showEventList()
                    } else {
                        // A guest gets the login confirmation dialog instead of the event list.
                        ConfirmLoginDialog.show(activity.supportFragmentManager)
                    }

                    return true
                }

                "launch" -> {
                    // Returns false without opening anything; only the saved parameters and the
                    // splash removal take effect.
                    return false
                }

                "recommendItems" -> {
                    // The three optional arguments of showStoreSearch are passed as null, so only
                    // the frame id selects the list.
                    val frameId = uri.getQueryParameter("frameId") ?: throw RuntimeException("frameId is null.")
                    showStoreSearch(frameId, null, null, null)
                    return true
                }

                "actionCollection" -> {
                    // The tab value must equal a lowercased enum name. For example, "action"
                    // selects ACTION's index, while "ACTION" matches neither case and throws. A
                    // link without tab opens the collection with a null index.
                    uri.getQueryParameter("tab")?.let { tab ->
                        val index = when (tab) {
                            "COLLECTION".lowercase(Locale.ROOT) -> ActionCollectionState.ActionCollectionTab.COLLECTION.index
                            "ACTION".lowercase(Locale.ROOT) -> ActionCollectionState.ActionCollectionTab.ACTION.index
                            else -> throw RuntimeException("Invalid tab parameter.")
                        }
                        actionCollection(index)
                    } ?: actionCollection(null)
                    return true
                }

                "feature" -> {
                    // The whole raw query string is handed on, and false is returned because no
                    // screen is opened here.
                    activityActionCreator.loadNotification(uri.query)
                    return false
                }

                "specialPage" -> {
                    val specialId = getRequiredParam(uri, "specialPageId")
                    showSpecialPage(specialId)
                    return true
                }

                "brandPortal" -> {
                    // main() first resets to the home feed, then showSearchResults switches
                    // MainFragment to the brand tab.
                    main()
                    showSearchResults()
                    return true
                }

                "supergenreitems" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    // Every repeated brandCode value is kept. genre falls back to the first
                    // comma-separated category of length 12 or 15, cut to its first 3 characters;
                    // that same token, uncut, is the only category code. For example,
                    // category=123456789012,99 gives genre "123" and categories ["123456789012"].
                    // A missing or unknown orderBy falls back to HAS_MOVE_RECOMMENDATION.
                    uri.getQueryParameters("brandCode").let { brandCode ->
                        val superGenreCode = uri.getQueryParameter("superGenre")
                        val genreCode = uri.getQueryParameter("genre") ?: uri.getQueryParameter("category")
                            ?.split(",")
                            ?.find { it.length == 12 || it.length == 15 }?.substring(0, 3)
                        val categories = uri.getQueryParameter("category")?.split(",")?.find {
                            it.length == 12 || it.length == 15
                        }?.let { listOf(it) } ?: emptyList()
                        val sortOption =
                            SortOption.findByCode(uri.getQueryParameter("orderBy")) ?: SortOption.HAS_MOVE_RECOMMENDATION
                        val itemTypeCode = uri.getQueryParameter("itemTypeCode")?.let { listOf(it) } ?: emptyList()
                        val tagName: String? = uri.getQueryParameter("tagName")
                        val saleDispNo: String? = uri.getQueryParameter("saleDispNo")
                        val campaignTypeCode: List<String> =
                            uri.getQueryParameter("campaignTypeCode")?.let { listOf(it) } ?: emptyList()
                        val tagId: String? = uri.getQueryParameter("tagId")

                        val conditionsQuery = SuperGenreItemsConditionsQuery(
                            tagId = tagId,
                            tagName = tagName,
                            brandCodes = brandCode,
                            categoryCodes = categories,
                            genreCode = genreCode,
                            orderBy = sortOption,
                            superGenreCode = superGenreCode,
                            itemTypeCodes = itemTypeCode,
                            saleDispNo = saleDispNo,
                            campaignTypeCodes = campaignTypeCode,
                        )
                        showFilterSheet(conditionsQuery)
                    }
                    return true
                }

                "favoriteStaffBoard" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    // main() makes the home feed the root first, so the favourites screen is
                    // pushed on top of it.
                    main()
                    showFavoriteStaffBoard()
                    return true
                }

                "superGenreSubcategory" -> {
                    val superGenreCode = uri.getQueryParameter("superGenre")
                    val genreCode = uri.getQueryParameter("genre")
                    val categoryCode = uri.getQueryParameter("category")
                    // When any of the three codes is missing, the link falls back to the home feed
                    // and returns true; the full case opens the subcategory screen and returns
                    // false.
                    if (superGenreCode == null || genreCode == null || categoryCode == null) {
                        main()
                        return true
                    }
                    showSuperGenreSubcategory(superGenreCode, genreCode, categoryCode)
                    return false
                }

                "card" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    // After the reset, showPolicy switches MainFragment to its "member" tab.
                    main()
                    showPolicy()
                    return true
                }

                "home" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    // isSchemeStart is true, so home takes its scheme path and picks the feed tab
                    // from the link's tab value.
                    main(uri.getQueryParameter("tab"), uri.getQueryParameter("genre"), true)
                    return true
                }

                "item" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    // colorCode is optional; without itemCode nothing opens, though true is still
                    // returned.
                    uri.getQueryParameter("itemCode")?.let {
                        itemDetail(it, null, uri.getQueryParameter("colorCode"))
                    }
                    return true
                }

                "news" -> {
                    // A newsId that is not a whole number makes toLong throw; the exception is
                    // rethrown so the outer catch handles it.
                    try {
                        showNewsById(getRequiredParam(uri, "newsId").toLong())
                    } catch (e: NumberFormatException) {
                        throw RuntimeException("frameId is invalid.")
                    }

                    return false
                }

                "category" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    // genre may be null; isTop is always true from this link.
                    showCategorySearch(uri.getQueryParameter("genre"), true)
                    return true
                }

                "brand" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    uri.getQueryParameter("brandCode")?.let {
                        showBrand(it)
                    }
                    return true
                }

                "event" -> {
                    // A link without id returns false before the session is checked.
                    val eventId = uri.getQueryParameter("id") ?: return false
                    if (accountRepository.isSessionValid() == false) {
                        throw IllegalStateException("Not initialized.")
                    }

                    // The event pages are opened only for logged-in users
                    if (accountRepository.hasAccount()) {
                        showEventById(eventId)
                    } else {
                        ConfirmLoginDialog.show(activity.supportFragmentManager)
                    }
                    return true
                }

                "items" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }

                    // The createDefault query is copied with the link's values, so fields not
                    // named in the copy keep their defaults.
                    val query = ItemSearchQuery.createDefault()

                    val brandCode: List<String> = uri.getQueryParameters("brandCode")
                    // genre falls back to the first category token of length 9 or 12, cut to 6
                    // characters. That token's first 9 characters become the only category code,
                    // and every 12-character token becomes a subcategory. For example,
                    // category=123456789,123456789012 gives genre "123456", categories
                    // ["123456789"] and subcategories ["123456789012"].
                    val genreCode: String? = uri.getQueryParameter("genre") ?: uri.getQueryParameter("category")
                        ?.split(",")
                        ?.find { it.length == 9 || it.length == 12 }?.substring(0, 6)
                    val dispNo: String? = uri.getQueryParameter("dispNo")
                    val categories: List<String> = uri.getQueryParameter("category")?.split(",")?.find {
                        it.length == 9 || it.length == 12
                    }?.let { listOf(it.substring(0, 9)) } ?: emptyList()

                    val initCategories = (uri.getQueryParameter("category")?.split(",") ?: emptyList()).filter {
                        it.length == 12
                    }
                    val itemTypeCode = uri.getQueryParameter("itemTypeCode")?.let { listOf(it) } ?: emptyList()

                    val saleDispNo: String? = uri.getQueryParameter("saleDispNo")
                    val campaignTypeCode = uri.getQueryParameter("campaignTypeCode")?.let { listOf(it) } ?: emptyList()
                    val tagId: String? = uri.getQueryParameter("tagId")
                    val conditionsQuery = query.copy(
                        genreCode = genreCode,
                        categoryCodes = categories,
                        subCategoryCodes = initCategories,
                        brandCodes = brandCode,
                        typeCodes = itemTypeCode,
                        dispNo = dispNo,
                        saleDispNo = saleDispNo,
                        campaignTypeCodes = campaignTypeCode,
                        tagId = tagId,
                    )
                    // Unlike "supergenreitems", no default sort is applied here; an unknown or
                    // missing orderBy passes null on.
                    itemSearch(
                        query = conditionsQuery,
                        sortOption =
                        SortOption.findByCode(uri.getQueryParameter("orderBy")),
                    )
                    return true
                }

                "login" -> {
                    // A user who already has an account gets the error toast instead of the login
                    // screen.
                    if (accountRepository.hasAccount()) {
                        throw RuntimeException("Already logged in.")
                    }
                    // The login screen replaces the container without a back-stack entry.
                    setRefreshing(false)
                    return true
                }

                "couponHistory" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    // showSettings is the override that opens CouponHistoryFragment.
                    showSettings()
                    return true
                }

                "staff" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    uri.getQueryParameter("staffId")?.let {
                        // showCoupon is the override that opens StaffDetailFragment for the staff
                        // id.
                        showCoupon(it)
                    }
                    return true
                }

                "store" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    uri.getQueryParameter("storeId")?.let {
                        storeDetail(it)
                    }
                    return true
                }

                "liveDetail" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    uri.getQueryParameter("showId")?.let {
                        // showSizeGuide is the override that opens LiveDetailFragment for the show
                        // id.
                        showSizeGuide(it)
                    }
                    return true
                }

                "favoriteItem" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    main()
                    // The item favourites tab is pushed on top of the freshly reset home feed.
                    showFavoriteItems()
                    return true
                }

                "favoriteShop" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    main()
                    showFavoriteShops()
                    return true
                }

                "ranking" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    uri.getQueryParameter("brandCode")?.let {
                        // One fixed brand code is sent to the home feed instead: the authority
                        // "ranking" becomes home's tab value, which selects the RANKING feed with
                        // the link's genre. Any other code opens the brand ranking list, and a
                        // missing code opens nothing.
                        if (it != "0000100000") {
                            showRankingList(it, uri.getQueryParameter("genre"))
                        } else {
                            main(uri.authority, uri.getQueryParameter("genre"))
                        }
                    }
                    return true
                }

                "reviews" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    uri.getQueryParameter("itemCode")?.let {
                        itemReviews(it, uri.getQueryParameter("category"))
                    }
                    return true
                }

                "subcategory" -> {
                    // first throws NoSuchElementException when no stored genre or category
                    // matches, including when no session is stored and the lists are empty; the
                    // outer catch reports it.
                    val genres = appPref.getSession()?.genres ?: emptyList()
                    val selectedGenre = genres.first { it.code == uri.getQueryParameter("genre") }
                    val categories1 = appPref.getSession()?.categories ?: emptyList()
                    val selectedCategory = categories1.first { it.code == uri.getQueryParameter("category") }

                    itemSubCategory(selectedGenre, selectedCategory, uri.getQueryParameter("brandCode"))
                    // This case returns false even though the subcategory screen was opened.
                    return false
                }

                "subBrandList" -> {
                    val brandCode = uri.getQueryParameter("brandCode")
                    // Without brandCode the link falls back to the home feed.
                    if (brandCode == null) {
                        main()
                        return true
                    }
                    showSubBrand(brandCode)
                    return true
                }

                "postHistoryQuestion" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    showRankingFilter(PostHistoryTabsFragment.PostHistoryTab.QUESTION)
                    return true
                }

                "orderHistory" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    // showStartup is the override that opens PurchaseHistoryFragment.
                    showStartup()
                    return true
                }

                "stylings" -> {
                    if (accountRepository.isSessionValid() == false) {
                        throw RuntimeException("Not initialized.")
                    }
                    // Each brandCode is mapped to the labelCode of the session brand with that
                    // code; codes not found in the session are dropped.
                    val brandCode: List<String> = uri.getQueryParameters("brandCode").mapNotNull { code ->
                        appPref.getSession()?.brands?.firstOrNull { it.code == code }?.labelCode
                    }

                    val genreCode = uri.getQueryParameter("genre")
                    val itemCode = uri.getQueryParameter("itemCode")
                    val tagName = uri.getQueryParameter("tagName")
                    // toBoolean is true only for "true", ignoring case; a missing value gives
                    // false. When true, the account's followed staff ids are joined with joinAll
                    // and the staffId parameter is ignored.
                    val followStaff = uri.getQueryParameter("drareMex").toBoolean()
                    val staffIds = if (followStaff) {
                        accountRepository.staffIds.joinAll { it }
                    } else {
                        uri.getQueryParameter("staffId")
                    }

                    val conditionsQuery = StyleStylingQuery(
                        genreCode = genreCode,
                        labelCodes = brandCode,
                        itemCode = itemCode,
                        staffId = staffIds,
                        tag = tagName,
                        bodyShapeCode = uri.getQueryParameter("bodyShapeCode"),
                    )
                    // The filter argument keeps its default.
                    staffStyleList(conditionsQuery)
                    return true
                }

                else -> throw RuntimeException("Unknown authority.")
            }
        } catch (e: Throwable) {
            // The full URI is recorded in Crashlytics, wrapped in an IllegalArgumentException with
            // the original cause.
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Unexpected uri: " + uri, e))
            Toast.makeText(activity, R.string.com_message_activit_not_found, Toast.LENGTH_SHORT).show()
        }
        return false
    }

    /**
     * Called only from the sub-brand deep link cases. Both codes open the sub-brand detail; if
     * either is missing, it falls back to the home feed. It returns true in both cases.
     */
    private fun openSubBrand(uri: Uri): Boolean {
        if (accountRepository.isSessionValid() == false) {
            throw RuntimeException("Not initialized.")
        }
        val subBrandCode = uri.getQueryParameter("subBrandCode")
        val brandCode = uri.getQueryParameter("brandCode")
        when {
            subBrandCode != null && brandCode != null -> {
                showCategoryItems(subBrandCode, brandCode)
            }
            else -> {
                main()
            }
        }
        return true
    }

    override fun showStoreSearch(frameId: String, genreCode: String?, brandCode: String?, title: String?) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, RecommendItemListFragment.newInstance(frameId, genreCode, brandCode, title))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * Named after the class simple name, with no transition animation.
     */
    override fun reviewMovie(query: ReviewMovieQuery, sns: String?) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, ReviewMovieParentFragment.newInstance(query, sns))
            .addToBackStack(ReviewMovieParentFragment::class.simpleName)
            .commit()
    }

    /**
     * Opens the sheet of the items worn in the movie; prices are loaded by the sheet.
     */
    override fun showReviewMovieItems(movie: ReviewMovieV2, master: Master) {
        // Each item in the movie becomes a WearItem. The model texts are left blank, and the
        // single image URL fills several ItemColorImage slots. The sheet title is the brand name
        // that Master finds for the movie's labelCode.
        val items = movie.items.map {
            WearItem(
                code = it.itemCode,
                labelCode = it.labelCode,
                brandName = it.labelName,
                color = ItemColor2(
                    modelText = "", code = it.colorCode, name = it.colorName, modelTextWithoutColorName = "",
                    colorImageUrl = ItemColorImage(null, null, it.imageUrl, null, it.imageUrl, it.imageUrl, it.imageUrl, null)
                ),
                name = it.name,
                itemImageUrl = it.imageUrl
            )
        }
        // The dialog is shown on the activity's manager with a null tag.
        WearItemDialogFragment.newInstance(items, master.findBrandName(movie.labelCode))
            .show(activity.supportFragmentManager, null)
    }

    /**
     * Only reports a page view for QA_MERIT.
     */
    override fun showShopList() {
        activityActionCreator.logPageView(ScreenRoute.QA_MERIT)
    }

    /**
     * Opens StoreStockFragment with the given destination.
     */
    override fun showSnsPost(params: StoreStockDestination) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, StoreStockFragment.newInstance(params))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * QuestionPostFragment is added as an animated sheet over the current screen, in a named
     * entry.
     */
    override fun showUserProfile(itemCode: String) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        withNavAnimations(transaction)
            .add(R.id.container, QuestionPostFragment.newInstance(itemCode))
            .addToBackStack(QuestionPostFragment::class.simpleName)
            .commit()
    }

    /**
     * Used by the "imageSearch" deep link; showImageSearch opens the same fragment with a picked
     * file.
     */
    override fun showReload(imageUrl: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                ImageSearchFragment.newInstance(ImageSearchFragment.SelectedImage.UrlImage(imageUrl)),
            )
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * With isSchemeStart, the root is reset and the "feed" tab is replaced outright. "ranking"
     * gives RANKING with genreCode, "live" gives LIVE_MOVIE, and any other value gives SUPER_GENRE
     * with genreCode or a fixed default and the code from findSuperGenreCode. This path has no
     * state check and does not run pending transactions, and the safe calls skip it silently when
     * MainFragment is not found.
     */
    override fun home(tab: String?, genreCode: String?, isSchemeStart: Boolean) {
        if (isSchemeStart) {
            resetToRoot()
            activity.supportFragmentManager.findFragmentByTag(mainTag)?.childFragmentManager?.beginTransaction()?.replace(
                R.id.container,
                when (tab) {
                    "ranking" -> FeedFragment.newInstance(FeedTab.RANKING, genreCode, isSchemeStart = isSchemeStart)
                    "live" -> FeedFragment.newInstance(FeedTab.LIVE_MOVIE, isSchemeStart = isSchemeStart)
                    else -> FeedFragment.newInstance(FeedTab.SUPER_GENRE, genreCode ?: "001001", findSuperGenreCode(tab), isSchemeStart)
                },
                "feed",
            )?.commit()
        } else {
            // In the other path, this bundle is merged into a reattached feed's arguments, so an
            // existing FeedFragment sees the current isSchemeStart value.
            val argument = bundleOf("KEY_IS_SCHEME_START" to isSchemeStart)
            val mainFragment = activity.supportFragmentManager.findFragmentByTag(mainTag)
            if (mainFragment?.childFragmentManager?.isStateSaved() == true) {
                return
            }

            resetToRoot()

            val childFragmentManager = activity.supportFragmentManager.findFragmentByTag(mainTag)?.childFragmentManager ?: return
            val current = childFragmentManager.findFragmentById(R.id.container)
            if (current != null && current.tag == "feed") {
                return
            }

            val transaction = childFragmentManager.beginTransaction()

            current?.let { transaction.detach(it) }

            val temp = childFragmentManager.findFragmentByTag("feed")
            if (temp != null) {
                // A feed without arguments gets the bundle itself; otherwise the key is added to
                // its existing bundle.
                temp.arguments = temp.arguments?.apply { putAll(argument) } ?: argument
                if (transaction.attach(temp) == null) {
                    transaction.replace(
                        R.id.container,
                        FeedFragment.newInstance(FeedTab.SUPER_GENRE, isSchemeStart = isSchemeStart),
                        "feed",
                    )
                }
            } else {
                // A new feed always starts on the SUPER_GENRE tab with no genre.
                transaction.replace(
                    R.id.container,
                    FeedFragment.newInstance(FeedTab.SUPER_GENRE, isSchemeStart = isSchemeStart),
                    "feed",
                )
            }

            // Committed and run at once, as in the other tab switches.
            transaction.commit()
            childFragmentManager.executePendingTransactions()
        }
    }

    /**
     * No transition animation is set for this screen.
     */
    override fun showRankingList(brandCode: String?, genreCode: String?) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, RankingBrandFragment.newInstance(brandCode, genreCode))
            .addToBackStack(null)
            .commit()
    }

    override fun showBrandList() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, ScoreHistoryFragment2())
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showOrderHistory() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, SettingsFragment())
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * Opens KeywordSearchFragment without a transition animation.
     */
    override fun showCheckout() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, KeywordSearchFragment())
            .addToBackStack(null)
            .commit()
    }

    /**
     * The entry is named after StaffSearchFilterFragment, so showSearch can later pop back past
     * it.
     */
    override fun showItemImages(query: StaffSearchConditionsQuery, position: Int) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        withNavAnimations(transaction)
            .replace(
                R.id.container,
                StaffSearchFilterFragment.newInstance(query, position),
            )
            .addToBackStack(StaffSearchFilterFragment::class.simpleName)
            .commit()
    }

    /**
     * Only reports a page view for TERMS_OF_SERVICE.
     */
    override fun showPhotoGallery() {
        activityActionCreator.logPageView(ScreenRoute.TERMS_OF_SERVICE)
    }

    /**
     * FilterListFragment is built with its params through the constructor and added on top, with
     * animations, in a named entry.
     */
    override fun showColorPicker(params: FilterListFragment.FragmentParams) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        withNavAnimations(transaction)
            .add(R.id.container, FilterListFragment(params))
            .addToBackStack(FilterListFragment::class.simpleName)
            .commit()
    }

    override fun showSizeGuide(liveMovieId: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, LiveDetailFragment.newInstance(liveMovieId))
            .setReorderingAllowed(true)
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * Tab switch like showSearchResults, using the tag "briveVio" and StyleFragment.
     */
    override fun showStoreList() {
        val mainFragment = activity.supportFragmentManager.findFragmentByTag(mainTag)
        if (mainFragment?.childFragmentManager?.isStateSaved() == true) {
            return
        }

        resetToRoot()

        val childFragmentManager = activity.supportFragmentManager.findFragmentByTag(mainTag)?.childFragmentManager ?: return
        val current = childFragmentManager.findFragmentById(R.id.container)
        if (current != null && current.tag == "briveVio") {
            return
        }

        val transaction = childFragmentManager.beginTransaction()

        current?.let { transaction.detach(it) }

        val temp = childFragmentManager.findFragmentByTag("briveVio")
        if (temp == null || transaction.attach(temp) == null) {
            transaction.replace(R.id.container, StyleFragment(), "briveVio")
        }

        transaction.commit()
        childFragmentManager.executePendingTransactions()
    }

    override fun showCoupon(staffId: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, StaffDetailFragment.newInstance(staffId))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * Only reports a page view for MEMBER_REGISTRATION.
     */
    override fun showPoints() {
        activityActionCreator.logPageView(ScreenRoute.MEMBER_REGISTRATION)
    }

    override fun showCampaign() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, StaffNameSearchFragment())
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * Opens the same detail screen as showBrand, in sub-brand mode with both codes.
     */
    override fun showCategoryItems(subBrandCode: String, brandCode: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                BrandDetailFragment.newInstance(brandCode, subBrandCode, BrandDetailFragment.BrandType.SUB_BRAND),
            )
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showTryOnItem(params: TryOnShopListFragment.TransitionParams) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, TryOnShopListFragment.newInstance(params))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showItemTransition(
        images: List<ItemDetailImage>,
        currentImage: ItemDetailImage,
        sourceView: View,
        position: Int,
        label: String?,
    ) {
        // The source view is paired with its own transitionName as the shared element. Reordering
        // must be allowed for shared element transitions between fragments.
        activity.supportFragmentManager.beginTransaction()
            .addSharedElement(sourceView, sourceView.transitionName)
            .replace(R.id.container, ImageZoomFragment.newInstance(images, currentImage, position, label))
            .setReorderingAllowed(true)
            .addToBackStack(null)
            .commit()
    }

    /** The body-scan size page of an item, from the size area of item detail. */
    override fun showBodygram(itemCode: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, BodygramFragment.newInstance(itemCode))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showImageSearch(uri: Uri, mimeType: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                ImageSearchFragment.newInstance(
                    ImageSearchFragment.SelectedImage.FileImage(uri, mimeType),
                ),
            )
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * Only reports a page view for HELP.
     */
    override fun showFaq() {
        activityActionCreator.logPageView(ScreenRoute.HELP)
    }

    override fun showContact() {
        showProductDetail("https://twitter.com/examplebrand_official")
    }

    /**
     * Tab switch like showSearchResults, using the tag "member" and MemberFragment.
     */
    override fun showPolicy() {
        val mainFragment = activity.supportFragmentManager.findFragmentByTag(mainTag)
        if (mainFragment?.childFragmentManager?.isStateSaved() == true) {
            return
        }

        resetToRoot()
        val childFragmentManager = activity.supportFragmentManager.findFragmentByTag(mainTag)?.childFragmentManager ?: return
        val current = childFragmentManager.findFragmentById(R.id.container)
        if (current != null && current.tag == "member") {
            return
        }

        val transaction = childFragmentManager.beginTransaction()

        current?.let { transaction.detach(it) }

        val temp = childFragmentManager.findFragmentByTag("member")
        if (temp == null || transaction.attach(temp) == null) {
            transaction.replace(R.id.container, MemberFragment(), "member")
        }

        transaction.commit()
        childFragmentManager.executePendingTransactions()
    }

    override fun staffStylingDetail(stylingId: String, listId: String?) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, StaffStylingDetailFragment.newInstance(stylingId, listId))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * The scanner is added over the current screen with no animation; Back removes it.
     */
    override fun showPermissions() {
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.container, BarcodeScanFragment())
            .addToBackStack(null)
            .commit()
    }

    override fun showSnapDetail() {
        // Opens the system settings page for this app, started in a new task, through
        // IntentLauncher.
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + activity.packageName),
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Launching goes through IntentLauncher.startSafely, as in the other outside launches
        // here.
        IntentLauncher.startSafely(intent, activity)
    }

    /**
     * AnswerPostFragment is added as an animated sheet, in a named entry.
     */
    override fun showMovieDetail(item: BoxItemDpo, question: QaQuestionDpo) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        withNavAnimations(transaction)
            .add(
                R.id.container,
                AnswerPostFragment.newInstance(item, question),
            )
            .addToBackStack(AnswerPostFragment::class.simpleName)
            .commit()
    }

    /**
     * Only reports a page view for CHANGE_MEMBER_INFO.
     */
    override fun showMovie() {
        activityActionCreator.logPageView(ScreenRoute.CHANGE_MEMBER_INFO)
    }

    /**
     * Reordering is allowed, as for the other live and item detail screens.
     */
    override fun liveMovieList(url: String?, id: String?, isColor: Boolean) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, LiveMovieListFragment.newInstance(url, id, isColor))
            .setReorderingAllowed(true)
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showLiveEvent() {
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                FavoriteTabsFragment.newInstance(FavoriteTabsFragment.FavoriteTab.ITEM),
            )
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun goBack() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, TryOnHistoryFragment.newInstance())
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showTop() {
        // Opens the market details page for this app's own package.
        IntentLauncher.startSafely(UriUtil.viewIntent(Uri.parse("market://details?id=" + activity.packageName)), activity)
    }

    override fun showStaffItem(params: StaffItemFragment.TransitionParams) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, StaffItemFragment.newInstance(params))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * SplashFragment is added on top with no back-stack entry, so Back cannot remove it.
     * isLoggedIn removes it when a deep link arrives.
     */
    override fun showErrorDialog() {
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.container, SplashFragment())
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showWelcome() {
        showProductDetail("https://www.instagram.com/examplebrand_official/")
    }

    override fun showStartup() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, PurchaseHistoryFragment.create())
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * TryOnCalendarFragment is added as an animated sheet, in a named entry.
     */
    override fun showTryonStore(store: TryonStore, sku: BoxSkuDpo) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        withNavAnimations(transaction)
            .add(
                R.id.container,
                TryOnCalendarFragment.newInstance(store, sku),
            )
            .addToBackStack(TryOnCalendarFragment::class.simpleName)
            .commit()
    }

    /**
     * The styling list is added over the current screen, not replaced, and has no animation.
     */
    override fun staffStyleList(query: StyleStylingQuery?, filter: StyleViewModel) {
        activity.supportFragmentManager.beginTransaction()
            .add(
                R.id.container,
                StyleStylingFragment.newInstance(query, filter),
            )
            .addToBackStack(null)
            .commit()
    }

    override fun showReviewList() {
        // Pops back to and including the entry named by showDetailPage, which closes the review
        // filter sheet and anything above it.
        activity.supportFragmentManager.popBackStack(ReviewFilterFragment::class.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    override fun showSnap(frameId: String, title: String?) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, RecommendStaffListFragment.newInstance(frameId, title))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showImageViewer(query: StaffSearchConditionsQuery) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, StaffSearchResultFragment.newInstance(query))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * RegisterGenreFragment replaces the container and is pushed only when asked. When onboarding
     * has not been shown, setHeaderVisible then pushes the tutorial tabs on top of it, so the
     * tutorial appears first.
     */
    override fun setLoadingVisible(addToBackStack: Boolean) {
        val transaction = activity.supportFragmentManager.beginTransaction().replace(
            R.id.container, RegisterGenreFragment()
        )
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit()

        if (!appPref.isOnboardingShown()) {
            setHeaderVisible(false)
        }
    }

    /**
     * Opens EditProfileFragment as a pushed screen.
     */
    override fun showCart() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, EditProfileFragment())
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showSearchHistory(frameId: String, title: String?) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, RecommendStylingListFragment.newInstance(frameId, title))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * All six arguments go to ItemDetailFragment. The "item" deep link passes only the item and
     * color codes; the rest take their defaults.
     */
    override fun itemDetail(
        itemCode: String,
        brandCode: String?,
        colorCode: String?,
        isSkuSelected: Boolean,
        engineType: String,
        trackingId: String?,
    ) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, ItemDetailFragment.newInstance(itemCode, brandCode, colorCode, isSkuSelected, engineType, trackingId))
            .setReorderingAllowed(true)
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showMyPage() {
        // The intent from viewIntent has its action switched to the app details settings action
        // for this package.
        IntentLauncher.startSafely(
            UriUtil.viewIntent(Uri.parse("package:" + activity.packageName)).setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS),
            activity,
        )
    }

    /**
     * Also the target of the "supergenreitems" deep link.
     */
    override fun showFilterSheet(query: SuperGenreItemsConditionsQuery) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, SuperGenreItemSearchListFragment.newInstance(query))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showBottomNav() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, StaffSearchConditionsFragment())
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showSearch() {
        // Pops back to and including the entry named by showItemImages, which closes the staff
        // search filter and anything above it.
        activity.supportFragmentManager.popBackStack(StaffSearchFilterFragment::class.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Only reports a page view for PASSWORD_REMINDER.
     */
    override fun showMyFavorites() {
        activityActionCreator.logPageView(ScreenRoute.PASSWORD_REMINDER)
    }

    /**
     * Only reports a page view for ABOUT_BODYGRAM; showMenu reports the same route.
     */
    override fun showCouponList() {
        activityActionCreator.logPageView(ScreenRoute.ABOUT_BODYGRAM)
    }

    override fun showNewArrivals(itemCode: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, QuestionListFragment.newInstance(itemCode))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showTimedItem(genreCode: String, id: Long) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, RegisterBrandFragment.newInstance(genreCode, id))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showPhotoUpload(liveMovieId: String, title: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, LiveStreamingFragment.newInstance(liveMovieId, title))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * The stack is cleared and MainFragment put in place. The pending pop and replace are then run
     * at once, so home finds MainFragment and its child manager.
     */
    override fun main(tab: String?, genreCode: String?, isSchemeStart: Boolean) {
        clearBackStack(activity.supportFragmentManager)
        if (activity.supportFragmentManager.findFragmentByTag(mainTag) !is MainFragment) {
            replaceWithMain()
        }
        try {
            // executePendingTransactions throws IllegalStateException, for example when called
            // while transactions are already running; it is ignored, and home still runs.
            activity.supportFragmentManager.executePendingTransactions()
        } catch (e: IllegalStateException) {
        }
        home(tab, genreCode, isSchemeStart)
        // A user without an account who has not seen onboarding gets the tutorial tabs pushed on
        // top of the home feed.
        if (!appPref.isOnboardingShown() && !accountRepository.hasAccount()) {
            setHeaderVisible(false)
        }
    }

    /**
     * Only reports a page view for ORDER_HISTORY.
     */
    override fun showEmptyState() {
        activityActionCreator.logPageView(ScreenRoute.ORDER_HISTORY)
    }

    override fun showStaffStyling() {
        // Pops the top entry synchronously, unlike the asynchronous popBackStack used elsewhere.
        activity.supportFragmentManager.popBackStackImmediate()
    }

    /**
     * The entry is named after MemberLeaveFragment.
     */
    override fun showHelp() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, MemberLeaveFragment.newInstance())
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .addToBackStack(MemberLeaveFragment::class.simpleName)
            .commit()
    }

    /**
     * The given URL opens in the web view under the CART route.
     */
    override fun showTag(url: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, WebViewFragment.newInstance(ScreenRoute.CART, null, url))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showStoreMap(selectedAvatar: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, AvatarSelectionFragment.newInstance(selectedAvatar))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * The "login" deep link calls this with false, so the login screen replaces the container
     * without a back-stack entry.
     */
    override fun setRefreshing(addToBackStack: Boolean) {
        val transaction = activity.supportFragmentManager.beginTransaction().replace(
            R.id.container, LoginFragment()
        )
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit()
    }

    override fun showSnap() {
        activity.supportFragmentManager.beginTransaction().replace(
            R.id.container,
            OneDayOneChanceFragment(),
        )
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showFollowStaff() {
        activity.supportFragmentManager.beginTransaction().replace(
            R.id.container,
            FollowStaffFragment(),
        )
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showTutorial() {
        // The filter is added on top with no animation.
        activity.supportFragmentManager.beginTransaction()
            .add(R.id.container, StyleStylingFilterFragment.create())
            .addToBackStack(null)
            .commit()
    }

    override fun showMenu() {
        // BodygramFragment needs an item code; without one the Bodygram entry is its about page.
        activityActionCreator.logPageView(ScreenRoute.ABOUT_BODYGRAM)
    }

    /**
     * Unlike showBodygram, this uses the nav_up animations and no transition.
     */
    override fun showProfileEdit(itemCode: String) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        withNavAnimations(transaction)
            .replace(
                R.id.container,
                BodygramFragment.newInstance(itemCode),
            )
            .addToBackStack(null)
            .commit()
    }

    override fun showReturn() {
        // The cart web page is opened first, then the SHOPPING_CART screen is tracked.
        showScreenWithParams(ScreenRoute.CART)
        trackScreen(AppScreen.SHOPPING_CART)
    }

    override fun showOrderDetail(stylingSummaryId: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, StylingSummaryDetailFragment.newInstance(stylingSummaryId))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showLogout() {
        // This address uses http, so the openExternalBrowser check in showProductDetail, which
        // needs https, never applies and it opens in a Custom Tab.
        showProductDetail("http://line.naver.jp/ti/p/%40examplebrand")
    }

    override fun showRetry() {
        // Only the back stack is cleared; MainFragment and its current tab stay.
        clearBackStack(activity.supportFragmentManager)
    }

    override fun showDialog(news: News) {
        replaceWithBackStack(NewsDetailFragment.createWithNews(news))
    }

    /**
     * Opens NotificationListFragment without a transition animation.
     */
    override fun showStyleGuide() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, NotificationListFragment())
            .addToBackStack(null)
            .commit()
    }

    /**
     * Also reached by the two post history deep links, each with its own tab.
     */
    override fun showRankingFilter(tab: PostHistoryTabsFragment.PostHistoryTab) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, PostHistoryTabsFragment.newInstance(tab))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    fun showEventById(eventId: String?) {
        showEventPage(ScreenRoute.EVENT_DETAIL, eventId)
    }

    /**
     * Tab switch like showSearchResults, using the tag "search" and SearchFragment.
     */
    override fun showReload() {
        val mainFragment = activity.supportFragmentManager.findFragmentByTag(mainTag)
        if (mainFragment?.childFragmentManager?.isStateSaved() == true) {
            return
        }

        resetToRoot()
        val childFragmentManager = activity.supportFragmentManager.findFragmentByTag(mainTag)?.childFragmentManager ?: return
        val current = childFragmentManager.findFragmentById(R.id.container)
        if (current != null && current.tag == "search") {
            return
        }

        val transaction = childFragmentManager.beginTransaction()

        current?.let { transaction.detach(it) }

        val temp = childFragmentManager.findFragmentByTag("search")
        if (temp == null || transaction.attach(temp) == null) {
            transaction.replace(R.id.container, SearchFragment(), "search")
        }

        transaction.commit()
        childFragmentManager.executePendingTransactions()
    }

    /**
     * Only reports a page view for ABOUT_RANK.
     */
    override fun showSettingsMenu() {
        activityActionCreator.logPageView(ScreenRoute.ABOUT_RANK)
    }

    fun showEventList() {
        showEventPage(ScreenRoute.EVENT_LIST)
    }

    /**
     * Opens the event web screen for reservation history, without an event id.
     */
    override fun showBack() {
        showEventPage(ScreenRoute.EVENT_RESERVATION_HISTORY)
    }

    override fun showWebView(url: String) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, WebViewFragment.newInstance(ScreenRoute.WEB_STORE, null, url))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    fun showFavoriteItems() {
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                FavoriteTabsFragment.newInstance(FavoriteTabsFragment.FavoriteTab.ITEM),
            )
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * Only reports a page view, passing the delivery type name when present and the order code.
     */
    override fun showCategoryBrowse(orderCode: String, deliveryType: DeliveryType?) {
        activityActionCreator.logPageView(ScreenRoute.ORDER_HISTORY_DETAIL, deliveryType?.name, orderCode)
    }

    /**
     * The entry is named after ReviewFilterFragment, so showReviewList can pop back past it.
     */
    override fun showDetailPage(query: ReviewFilterQuery, position: Int) {
        val transaction = activity.supportFragmentManager.beginTransaction()
        withNavAnimations(transaction)
            .add(
                R.id.container,
                ReviewFilterFragment.newInstance(query, position),
            )
            .addToBackStack(ReviewFilterFragment::class.simpleName)
            .commit()
    }

    /**
     * Same as showFavoriteItems but on the SHOP tab.
     */
    fun showFavoriteShops() {
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                FavoriteTabsFragment.newInstance(FavoriteTabsFragment.FavoriteTab.SHOP),
            )
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun showRefresh() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, BackOrderHistoryFragment.createFragment())
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * Returns true unless parsing or launching throws out of this block; it does not show whether
     * any app handled the URL.
     */
    override fun isFavorite(url: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse(url))
            IntentLauncher.startSafely(intent, activity)
            true
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Same favourites screen, opened on the STAFF_BOARD tab.
     */
    fun showFavoriteStaffBoard() {
        activity.supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                FavoriteTabsFragment.newInstance(FavoriteTabsFragment.FavoriteTab.STAFF_BOARD),
            )
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * The trimmed URL has its parameters saved, then takes one of three routes. An https URL with
     * openExternalBrowser=1 goes to the outside browser chooser. An intent: URL is launched as an
     * app intent. Anything else opens in a Custom Tab with tracking parameters added. For example,
     * an https URL with openExternalBrowser=1 shows the chooser, and the same URL without it opens
     * a Custom Tab.
     */
    override fun showProductDetail(uri: String) {
        val parsedUri = Uri.parse(uri.trim())
        saveUtmParams(parsedUri)
        saveTrackingParam(parsedUri)
        val openExternal = parsedUri.getQueryParameter("openExternalBrowser") == "1"
        val scheme = parsedUri.scheme
        if (openExternal && scheme == "https") {
            openExternalBrowser(parsedUri)
            return
        }
        if (scheme == "intent") {
            // Intent.parseUri receives the untrimmed string, not parsedUri.
            val intent = Intent.parseUri(uri, Intent.URI_INTENT_SCHEME)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            // Clearing the component and selector and adding BROWSABLE means the intent resolves
            // only like an implicit browsable link, so the URL cannot name a particular activity.
            intent.component = null
            intent.selector = null
            // When no app resolves, the fallback URL's "id" parameter is opened as a market
            // details page through showBrandDetail. When there is no fallback, nothing opens.
            if (intent.resolveActivity(activity.packageManager) != null) {
                IntentLauncher.startSafely(intent, activity)
                return
            }
            // Without a matching app, open the store page named by the fallback URL
            intent.getStringExtra("browser_fallback_url")
                ?.let { Uri.parse(it) }
                ?.getQueryParameter("id")
                ?.let { showBrandDetail(it) }
            return
        }
        // With no app to handle the Custom Tab, the ActivityNotFoundException is only logged.
        try {
            CustomTabsIntent.Builder()
                .setToolbarColor(StringResources.color(R.color.white_A100, activity))
                .build()
                .launchUrl(activity, withTrackingParams(parsedUri))
        } catch (e: ActivityNotFoundException) {
            // The error is logged only when Logger.minLevel is at or below ERROR.
            if (Log.ERROR >= Logger.minLevel) {
                Logger.printer.log(Log.ERROR, logger.tag, "error", e)
            }
        }
    }

    /**
     * A null index is passed when the deep link has no tab; this screen has no transition
     * animation.
     */
    override fun actionCollection(index: Int?) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, ActionCollectionFragment.newInstance(index))
            .addToBackStack(null)
            .commit()
    }

    /**
     * Despite its name, this pushes TutorialTabsFragment. main and setLoadingVisible call it with
     * false when onboarding has not been shown.
     */
    override fun setHeaderVisible(fromMenu: Boolean) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, TutorialTabsFragment.newInstance(fromMenu))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * Opens the market details page for the given package id; it is also showProductDetail's
     * fallback for intent: links.
     */
    override fun showBrandDetail(appId: String) {
        IntentLauncher.startSafely(UriUtil.viewIntent(Uri.parse("market://details?id=" + appId)), activity)
    }

    override fun showSplash() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, AreaStoreFragment())
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    override fun storeDetail(storeCode: String, filter: Boolean) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, StoreDetailFragment.newInstance(storeCode, filter))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * No transition animation is set; the "category" deep link passes isTop as true.
     */
    fun showCategorySearch(genreCode: String?, isTop: Boolean) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, ItemCategoryFragment.newInstance(genreCode, isTop))
            .addToBackStack(null)
            .commit()
    }

    override fun showSearchBar() {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, SearchBrandFragment())
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * The "subcategory" deep link passes the Genre and Category objects taken from the session.
     */
    override fun itemSubCategory(genre: Genre, category: Category, brandCode: String?) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, ItemSubCategoryFragment.newInstance(genre, category, brandCode))
            .addToBackStack(null)
            .commit()
    }

    override fun showProfileCard(transitionParams: QaDetailTransitionParams) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.container, QaDetailFragment.newInstance(transitionParams))
            .addToBackStack(null)
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .commit()
    }

    /**
     * Only reports a page view for EC_LEGAL_NOTATION.
     */
    override fun showScreenClose() {
        activityActionCreator.logPageView(ScreenRoute.EC_LEGAL_NOTATION)
    }

    fun showNewsById(newsId: Long) {
        // The "news" deep link calls this after parsing the id; showDialog opens the same screen
        // from a News object.
        replaceWithBackStack(NewsDetailFragment.createWithNewsId(newsId))
    }
}
