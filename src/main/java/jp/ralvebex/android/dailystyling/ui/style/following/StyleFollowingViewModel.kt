/*
 * Turns three flux stores' state streams into LiveData values for the following-styles screen. The
 * style and recommend item lists are rebuilt whenever the favorite state changes and whenever the
 * matching store emits. For each favorite state, switchMap switches to a fresh map over that
 * store's stream. The other properties each project one store's situation or favorite-state
 * subtype. Several of them pass through distinctUntilChanged, so equal consecutive values are not
 * emitted again.
 */
package jp.ralvebex.android.dailystyling.ui.style.following

import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.recycler.collectAsLiveData
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStoreHilt
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import jp.ralvebex.android.dailystyling.ui.style.following.flux.recommend.RecommendFollowStaffsItems
import jp.ralvebex.android.dailystyling.ui.style.following.flux.recommend.RecommendFollowStaffsState.RecommendFollowStaffsSituation
import jp.ralvebex.android.dailystyling.ui.style.following.flux.recommend.RecommendFollowStaffsStore
import jp.ralvebex.android.dailystyling.ui.style.following.flux.style.StyleFollowingItems
import jp.ralvebex.android.dailystyling.ui.style.following.flux.style.StyleFollowingState.Situation
import jp.ralvebex.android.dailystyling.ui.style.following.flux.style.StyleFollowingStore

class StyleFollowingViewModel(
    store: StyleFollowingStore,
    recommendFollowStaffsStore: RecommendFollowStaffsStore,
    favoriteStore: CommonFavoriteStoreHilt
) :
    ViewModel() {

    companion object {}

    private val styleState = collectAsLiveData(store)
    private val favoriteState = collectAsLiveData(favoriteStore)
    private val recommendState = collectAsLiveData(recommendFollowStaffsStore)

    // Rebuilt for every favorite state, combined with the latest style state
    val styleStaffs = favoriteState.switchMap { favoriteState ->
        styleState.map { StyleFollowingItems(it!!, favoriteState).buildItems() }
    }.distinctUntilChanged()

    /**
     * True only when the style situation is Loading and that loading is a refresh; every other
     * situation maps to false.
     */
    val isStyleFollowing = styleState.map { it.situation is Situation.Loading && it.situation.isRefresh }

    val isStyleLoading = styleState.map { it.situation is Situation.Empty }

    /**
     * Yields the messageId while the favorite state is a MessageIdState and null otherwise, and
     * repeated identical ids are suppressed.
     */
    val favoriteCount = favoriteState.map { (it as? FavoriteState.MessageIdState)?.messageId }.distinctUntilChanged()

    /**
     * Non-null only for a LimitErrorState; every other favorite state maps to null.
     */
    val favoriteLoaded = favoriteState.map { it as? FavoriteState.LimitErrorState }.distinctUntilChanged()

    // Rebuilt for every favorite state, combined with the latest recommend state
    val recommendStaffs = favoriteState.switchMap { favoriteState ->
        recommendState.map { RecommendFollowStaffsItems(it!!, favoriteState).getItems() }
    }.distinctUntilChanged()

    /**
     * Emits the Follow situation itself, or null for every other situation; unlike
     * isRecommendLoading, it is not de-duplicated.
     */
    val recommendLoaded = recommendState.map { it.situation as? RecommendFollowStaffsSituation.Follow }

    val isRecommendLoading = recommendState.map { it.situation is RecommendFollowStaffsSituation.Follow }.distinctUntilChanged()
}
