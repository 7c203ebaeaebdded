/*
 * Declares the navigation calls that screens make through an injected MainView field. Most members
 * return nothing and differ only in the parameters that describe the destination. Two members,
 * isLoggedIn and isFavorite, return a Boolean, and a few set visibility, loading or refreshing
 * state. StyleFragment in this document, for example, calls showCheckout after logging a keyword
 * tap. Java callers get none of the defaults and must pass every argument.
 */
package app.injection

import app.styling.BoxItemDpo
import app.styling.BoxSkuDpo
import android.view.View
import review.ReviewFilterQuery
import jp.ralvebex.android.dailystyling.ui.staffitem.StaffItemFragment
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery
import jp.ralvebex.android.dailystyling.ui.tryon.TryOnShopListFragment
import ui.storestock.di.StoreStockDestination
import app.master2.Master
import app.model.Category
import app.model.ReviewMovieV2
import app.model.Genre
import app.model.ItemGroup
import app.model.News
import app.model.QaMasterReviewType
import app.model.TryonStore
import app.qa.answer.QaQuestionDpo
import app.itemlist.QAListTransitionParams
import posthistory.PostHistoryTabsFragment
import app.filter2.FilterListFragment
import app.itemsearch.ItemSearchQuery
import app.itemsearch.SearchType
import app.reviewquery.ReviewMovieQuery
import staffsearch.StaffSearchConditionsQuery
import app.search2.SuperGenreItemsConditionsQuery
import qadetail.QaDetailTransitionParams
import stylelist.StyleViewModel
import jp.ralvebex.android.dailystyling.gateways.enums.DeliveryType
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailImage

/**
 * Screen and navigation calls, implemented by AppNavigator (its methods carry these names), the object
 * ComponentFactory returns.
 * itemSearch, showSnap and showReload are overloaded. The default argument values declared here
 * are the ones every call that omits them gets.
 */
interface MainView {
    fun showStartup()

    /**
     * All three parameters are nullable and default to null, so stylingSummatyList() with no
     * arguments is a valid call.
     */
    fun stylingSummatyList(coordinateTab: String? = null, styleType: String? = null, genre: String? = null)

    fun showTop()

    fun showRetry()

    fun showBack()

    fun showReload()

    fun showRefresh()

    fun showItemFilter(boxSkuDpo: BoxSkuDpo, orderNo: String, reviewType: QaMasterReviewType)

    fun showUserProfile(itemCode: String)

    fun showHelp()

    fun showNavigationTarget(transitionParams: QAListTransitionParams)

    /**
     * query is the only parameter without a default, and it comes after searchEngine, so a Kotlin
     * caller that skips searchEngine must name it. For example, itemSearch(query = q) means
     * itemSearch(SearchType.ItemSearch, q, null, true, ItemGroup.GroupNumber.COLOR).
     */
    fun itemSearch(searchEngine: SearchType = SearchType.ItemSearch, query: ItemSearchQuery, sortOption: SortOption? = null, isFilter: Boolean = true, groupNm: ItemGroup.GroupNumber = ItemGroup.GroupNumber.COLOR)

    fun showCategory(brandCode: String)

    /**
     * category is nullable but must be passed; only filterCode can be left out.
     */
    fun itemReviews(itemCode: String, category: String?, filterCode: String? = null)

    fun showLogout()

    fun showErrorDialog()

    fun showAccount()

    fun showLoginSign()

    /**
     * One of two members that return a value callers can branch on.
     */
    fun isLoggedIn(): Boolean

    fun showStoreSearch(frameId: String, genreCode: String?, brandCode: String?, title: String?)

    fun reviewMovie(query: ReviewMovieQuery, sns: String? = null)

    fun showReviewMovieItems(movie: ReviewMovieV2, master: Master)

    fun showShopList()

    fun showSnsPost(params: StoreStockDestination)

    fun showSizeGuide(rekomiId: String)

    fun showCoupon(staffId: String)

    /**
     * Shares tab and genreCode with main, both defaulting to null. The third flag differs:
     * clearStack here, isSchemeStart there, and both default to false.
     */
    fun home(tab: String? = null, genreCode: String? = null, clearStack: Boolean = false)

    fun showCategoryItems(subBrandCode: String, brandCode: String)

    fun showReviewList()

    fun showRanking()

    fun showSearch()

    fun showItemImages(query: StaffSearchConditionsQuery, position: Int)

    fun showMovie()

    fun showColorPicker(params: FilterListFragment.FragmentParams)

    fun showOrderDetail(stylingSummaryId: String)

    fun showSnapDetail()

    fun showProductDetail(id: String)

    /**
     * The no-argument showSnap; the other overload takes a frame id and a title.
     */
    fun showSnap()

    fun showFollowStaff()

    fun showWelcome()

    fun showSearchHistory(frameId: String, title: String?)

    fun showTryOnItem(params: TryOnShopListFragment.TransitionParams)

    /**
     * The caller must pass the whole image list, the current image, its position and a View, and
     * may pass a null label.
     */
    fun showItemTransition(images: List<ItemDetailImage>, currentImage: ItemDetailImage, sourceView: View, position: Int, label: String?)
    fun showBodygram(itemCode: String)

    fun showPhotoUpload(rekomiId: String, title: String)

    fun showTutorial()

    fun showPermissions()

    fun showRecommend()

    /**
     * itemCode defaults to null, so staffStylingDetail(id) is valid.
     */
    fun staffStylingDetail(stylingId: String, itemCode: String? = null)

    fun showBottomNav()

    fun showStaffList()

    fun showMovieDetail(item: BoxItemDpo, question: QaQuestionDpo)

    fun showPhotoGallery()

    /**
     * Every parameter has a default, so liveMovieList() passes null, null and false.
     */
    fun liveMovieList(url: String? = null, id: String? = null, isViewAll: Boolean = false)

    fun showTryOnResult()

    fun showBrandList()

    fun showCouponList()

    fun showStaffItem(params: StaffItemFragment.TransitionParams)

    fun goBack()

    fun showMenu()

    fun showCheckout()

    fun showTryonStore(store: TryonStore, sku: BoxSkuDpo)

    /**
     * staffStyleList() with no arguments passes a null query and StyleViewModel.CONDITIONS.
     */
    fun staffStyleList(query: StyleStylingQuery? = null, filter: StyleViewModel = StyleViewModel.CONDITIONS)

    fun showOrderHistory()

    fun showSnap(frameId: String, title: String?)

    fun showImageViewer(query: StaffSearchConditionsQuery)

    fun setHeaderVisible(fromMenu: Boolean)

    fun showReturn()

    /**
     * The two-string itemSearch overload has no defaults. A call with two positional nullable
     * strings resolves to this one, and a call that names query resolves to the other.
     */
    fun itemSearch(categoryCode: String?, brandName: String?)

    /**
     * Only itemCode and brandCode are required. For example, itemDetail(code, null) also passes a
     * null colorCode, false for isSkuSelected, "O" for engineType and a null trackingId.
     */
    fun itemDetail(itemCode: String, brandCode: String?, colorCode: String? = null, isSkuSelected: Boolean = false, engineType: String = "O", trackingId: String? = null)

    fun showPoints()

    fun showProfileCard(transitionParams: QaDetailTransitionParams)

    fun showLiveEvent()

    fun showCampaign()

    fun showNotifications()

    fun showSettingsMenu()

    fun showWebView(url: String)

    fun showTimedItem(genreCode: String, id: Long)

    fun showRankingList(brandCode: String?, genreCode: String?)

    fun main(tab: String? = null, genreCode: String? = null, isSchemeStart: Boolean = false)

    fun showFaq()

    fun showContact()

    fun showTag(url: String)

    fun showBrand(brandCode: String?)

    fun setLoadingVisible(addToBackStack: Boolean)

    fun showSettings()

    fun showSplash()

    fun showStoreList()

    fun showStoreMap(selectedAvatar: String)

    fun showMyFavorites()

    fun showProfileEdit(itemCode: String)

    fun showMyPage()

    fun showFavorites()

    fun showDialog(picker: News)

    fun showEmptyState()

    fun showRankingFilter(tab: PostHistoryTabsFragment.PostHistoryTab)

    fun showStyleGuide()

    fun showScreenClose()

    /**
     * mimeType is required along with the uri.
     */
    fun showImageSearch(uri: android.net.Uri, mimeType: String)

    fun showTryOn()

    fun showNewArrivals(itemCode: String)

    fun showCategoryBrowse(orderCode: String, deliveryType: DeliveryType?)

    fun showDetailPage(query: ReviewFilterQuery, position: Int)

    fun showStaffStyling()

    fun isFavorite(url: String): Boolean

    fun showBrandDetail(appId: String)

    /**
     * index defaults to null, so actionCollection() is valid.
     */
    fun actionCollection(index: Int? = null)

    fun setRefreshing(isRefreshing: Boolean)

    /**
     * The one-argument showReload overload, taking an image URL; the other showReload takes no
     * arguments.
     */
    fun showReload(imageUrl: String)

    fun showSearchBar()

    /**
     * pushState defaults to false.
     */
    fun storeDetail(storeCode: String, pushState: Boolean = false)

    fun showSearchResults()

    /**
     * brandCode defaults to null; genre and category are required and non-null.
     */
    fun itemSubCategory(genre: Genre, category: Category, brandCode: String? = null)

    fun showFilterSheet(query: SuperGenreItemsConditionsQuery)

    fun showPolicy()

    fun showCart()
}
