package app.injection;

import app.styling.BoxItemDpo;
import app.styling.BoxSkuDpo;

import android.net.Uri;
import android.view.View;

import review.ReviewFilterQuery;

import java.util.List;

import jp.ralvebex.android.dailystyling.ui.staffitem.StaffItemFragment;
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery;
import jp.ralvebex.android.dailystyling.ui.tryon.TryOnShopListFragment;

import ui.storestock.di.StoreStockDestination;

import app.model.Category;
import app.model.Genre;
import app.model.ItemGroup;
import app.model.News;
import app.model.QaMasterReviewType;
import app.model.TryonStore;

import app.qa.answer.QaQuestionDpo;

import app.itemlist.QAListTransitionParams;

import posthistory.PostHistoryTabsFragment;

import app.filter2.FilterListFragment;

import app.itemsearch.ItemSearchQuery;
import app.itemsearch.SearchType;

import app.reviewquery.ReviewMovieQuery;

import staffsearch.StaffSearchConditionsQuery;

import app.search2.SuperGenreItemsConditionsQuery;

import jalmera.JalmeRaTransitionParams;

import stylelist.StyleViewModel;

import jp.ralvebex.android.dailystyling.gateways.enums.DeliveryType;
import jp.ralvebex.android.dailystyling.gateways.enums.SortOption;
import jp.ralvebex.android.dailystyling.ui.itemdetail.ItemDetailImage;

/**
 * Screen and navigation calls, implemented by the object ComponentFactory returns. itemSearch,
 * showSnap and showReload are overloaded. Only the methods listed in DefaultImpls have defaults.
 */
public interface MainView {
    void showStartup();

    void stylingSummatyList(String staffId, String categoryObjectId, String styleId);

    void showTop();

    void showRetry();

    void showBack();

    void showReload();

    void showRefresh();

    void showItemFilter(BoxSkuDpo boxSkuDpo, String from, QaMasterReviewType refinementQuery);

    void showUserProfile(String userId);

    void showHelp();

    void showNavigationTarget(QAListTransitionParams transitionParams);

    void itemSearch(SearchType searchType, ItemSearchQuery query, SortOption sortOption, boolean showUpdateSavedSearchButton, ItemGroup.GroupNumber selectedGroup);

    void showCategory(String categoryCode);

    void itemReviews(String itemCode, String sizeName, String colorCode);

    void showLogout();

    void showErrorDialog();

    void showAccount();

    void showLoginSign();

    boolean isLoggedIn();

    void showStoreSearch(String prefCode, String cityCode, String cityName, String prefName);

    void reviewMovie(ReviewMovieQuery query, String itemDetailUrl);

    void showShopList();

    void showSnsPost(StoreStockDestination destination);

    void showSizeGuide(String itemId);

    void showCoupon(String couponId);

    void home(String tabId, String prevScreen, boolean back);

    void showCategoryItems(String itemCode, String campaignTitle);

    void showReviewList();

    void showRanking();

    void showSearch();

    void showItemImages(StaffSearchConditionsQuery currentConditions, int position);

    void showMovie();

    void showColorPicker(FilterListFragment.FragmentParams fragmentParams);

    void showOrderDetail(String orderNumber);

    void showSnapDetail();

    void showProductDetail(String productDetailUrl);

    void showSnap();

    void showWelcome();

    void showSearchHistory(String keyword, String searchHint);

    void showTryOnItem(TryOnShopListFragment.TransitionParams transitionParams);

    void showItemTransition(List easyQaList, ItemDetailImage image, View view, int position, String toolbarTitle);

    void showPhotoUpload(Uri photoUri, String fromActivity);

    void showTutorial();

    void showPermissions();

    void showRecommend();

    void staffStylingDetail(String staffId, String styleId);

    void showBottomNav();

    void showStaffList();

    void showMovieDetail(BoxItemDpo boxItemDpo, QaQuestionDpo questionToDisplay);

    void showPhotoGallery();

    void brateNia(String brandCode, String targetReviewId, boolean isLive);

    void showTryOnResult();

    void showBrandList();

    void showCouponList();

    void showStaffItem(StaffItemFragment.TransitionParams transitionParams);

    void goBack();

    void showMenu();

    void showCheckout();

    void showTryonStore(TryonStore tryonStore, BoxSkuDpo boxSkuDpo);

    void staffStyleList(StyleStylingQuery query, StyleViewModel querySet);

    void showOrderHistory();

    void showSnap(String staffId, String genreCode);

    void showImageViewer(StaffSearchConditionsQuery searchConditions);

    void setHeaderVisible(boolean headerVisible);

    void showReturn();

    /**
     * This overload has no default bridge; only the five-argument itemSearch does.
     */
    void itemSearch(String categoryCode, String brandName);

    void itemDetail(String itemCode, String genreCode, String sizeCode, boolean isOutlet, String type, String keyWord);

    void showPoints();

    void showProfileCard(JalmeRaTransitionParams value);

    void showLiveEvent();

    void showCampaign();

    void showNotifications();

    void showSettingsMenu();

    void showWebView(String url);

    void showTimedItem(String itemCode, long durationSeconds);

    void showRankingList(String brandCode, String genreCode);

    /**
     * Same parameter list as home(). Both bridges below use the same mask layout.
     */
    void main(String tabId, String prevScreen, boolean back);

    void showFaq();

    void showContact();

    void showTag(String tagId);

    void showBrand(String brandCode);

    void setLoadingVisible(boolean loadingVisible);

    void showSettings();

    void showSplash();

    void showStoreList();

    void showStoreMap(String store);

    void showMyFavorites();

    void showProfileEdit(String step);

    void showMyPage();

    void showFavorites();

    void showDialog(News tmpNews);

    void showEmptyState();

    void showRankingFilter(PostHistoryTabsFragment.PostHistoryTab tab);

    void showStyleGuide();

    void showScreenClose();

    void showTryOn();

    void showNewArrivals(String noBrand);

    void showCategoryBrowse(String categoryCode, DeliveryType deliveryType);

    void showDetailPage(ReviewFilterQuery querySet, int position);

    void showStaffStyling();

    boolean isFavorite(String itemCode);

    void showBrandDetail(String value);

    /**
     * Boxed Integer so the default bridge can pass null.
     */
    void actionCollection(Integer brandHubQuery);

    void setRefreshing(boolean isRefreshing);

    void showReload(String reason);

    void showSearchBar();

    void storeDetail(String storeCode, boolean useShortQuery);

    void showSearchResults();

    void itemSubCategory(Genre genre, Category category, String brandCode);

    void showFilterSheet(SuperGenreItemsConditionsQuery query);

    void showPolicy();

    void showCart();

    // Default-argument bridges: each set bit of the mask replaces that parameter with its default value.
    abstract class DefaultImpls {
        /**
         * Bit value 1 covers the only parameter. When it is set, null is passed.
         */
        public static void actionCollection$default(MainView view, Integer brandHubQuery, int mask, Object handler) {
            // A non-null handler always throws, so every caller must pass null. The same holds for
            // each bridge below.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: actionCollection");
            }
            view.actionCollection((mask & 1) != 0 ? null : brandHubQuery);
        }

        public static void home$default(MainView view, String tabId, String prevScreen, boolean back, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: home");
            }
            // Mask 5 (bits 1 and 4) calls home(null, prevScreen, false).
            view.home((mask & 1) != 0 ? null : tabId, (mask & 2) != 0 ? null : prevScreen, (mask & 4) != 0 ? false : back);
        }

        public static void itemDetail$default(MainView view, String itemCode, String genreCode, String sizeCode, boolean isOutlet, String type, String keyWord, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: itemDetail");
            }
            // Bits 1 and 2 are never checked, so itemCode and genreCode always pass through. Mask
            // 0x30 gives itemDetail(itemCode, genreCode, sizeCode, isOutlet, "O", null).
            view.itemDetail(itemCode, genreCode, (mask & 4) != 0 ? null : sizeCode, (mask & 8) != 0 ? false : isOutlet, (mask & 0x10) != 0 ? "O" : type,
                    (mask & 0x20) != 0 ? null : keyWord);
        }

        public static void itemReviews$default(MainView view, String itemCode, String sizeName, String colorCode, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: itemReviews");
            }
            // Only colorCode, bit 4, has a default. The first two arguments always pass through.
            view.itemReviews(itemCode, sizeName, (mask & 4) != 0 ? null : colorCode);
        }

        public static void itemSearch$default(MainView view, SearchType searchType, ItemSearchQuery query, SortOption sortOption,
                boolean showUpdateSavedSearchButton, ItemGroup.GroupNumber selectedGroup, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: itemSearch");
            }
            // Bit 2 is unchecked, so query always passes through. The boolean defaults to true
            // here, unlike the other bridges. Mask 0x19 gives (SearchType.Default.INSTANCE, query,
            // sortOption, true, ItemGroup.GroupNumber.COLOR).
            view.itemSearch((mask & 1) != 0 ? SearchType.Default.INSTANCE : searchType, query, (mask & 4) != 0 ? null : sortOption, (mask & 8) != 0 ? true : showUpdateSavedSearchButton,
                    (mask & 0x10) != 0 ? ItemGroup.GroupNumber.COLOR : selectedGroup);
        }

        public static void itemSubCategory$default(MainView view, Genre genre, Category category, String brandCode, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: itemSubCategory");
            }
            // Only brandCode, bit 4, can be defaulted, and it defaults to null.
            view.itemSubCategory(genre, category, (mask & 4) != 0 ? null : brandCode);
        }

        public static void brateNia$default(MainView view, String brandCode, String targetReviewId, boolean isLive, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: brateNia");
            }
            // Mask 7 gives brateNia(null, null, false).
            view.brateNia((mask & 1) != 0 ? null : brandCode, (mask & 2) != 0 ? null : targetReviewId, (mask & 4) != 0 ? false : isLive);
        }

        public static void main$default(MainView view, String tabId, String prevScreen, boolean back, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: main");
            }
            // Mask 2 gives main(tabId, null, back).
            view.main((mask & 1) != 0 ? null : tabId, (mask & 2) != 0 ? null : prevScreen, (mask & 4) != 0 ? false : back);
        }

        public static void reviewMovie$default(MainView view, ReviewMovieQuery query, String itemDetailUrl, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: reviewMovie");
            }
            // Bit 1 is unchecked, so query always passes through. Bit 2 nulls itemDetailUrl.
            view.reviewMovie(query, (mask & 2) != 0 ? null : itemDetailUrl);
        }

        public static void staffStyleList$default(MainView view, StyleStylingQuery query, StyleViewModel querySet, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: staffStyleList");
            }
            // querySet defaults to StyleViewModel.CONDITIONS, not null. Mask 3 gives (null,
            // CONDITIONS).
            view.staffStyleList((mask & 1) != 0 ? null : query, (mask & 2) != 0 ? StyleViewModel.CONDITIONS : querySet);
        }

        public static void staffStylingDetail$default(MainView view, String staffId, String styleId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: staffStylingDetail");
            }
            // staffId always passes through. Only bit 2 is checked.
            view.staffStylingDetail(staffId, (mask & 2) != 0 ? null : styleId);
        }

        public static void storeDetail$default(MainView view, String storeCode, boolean useShortQuery, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: storeDetail");
            }
            // useShortQuery defaults to false through bit 2. storeCode always passes through.
            view.storeDetail(storeCode, (mask & 2) != 0 ? false : useShortQuery);
        }

        public static void stylingSummatyList$default(MainView view, String staffId, String categoryObjectId, String styleId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: stylingSummatyList");
            }
            // Mask 2 gives stylingSummatyList(staffId, null, styleId). Mask 7 nulls all three.
            view.stylingSummatyList((mask & 1) != 0 ? null : staffId, (mask & 2) != 0 ? null : categoryObjectId, (mask & 4) != 0 ? null : styleId);
        }
    }
}
