/*
 * Turns the review-movie store state and the shared favorite state into LiveData for a screen,
 * each value mapped from one of the two collected states and some combined with switchMap. Page
 * reporting is two-step: markPageChangePending arms a flag, and the observer from observePage
 * forwards the next position once and disarms it.
 */
package jp.ralvebex.android.dailystyling.ui.reviewmovie

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStoreHilt
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import jp.ralvebex.android.dailystyling.ui.reviewmovie.flux.ReviewMovieParentState.ReviewMovieParentSituation
import jp.ralvebex.android.dailystyling.ui.reviewmovie.flux.ReviewMovieParentStore
import app.recycler.collectAsLiveData
import app.model.ReviewMovieV2

class ReviewMovieParentViewModel(
    store: ReviewMovieParentStore,
    favoriteStore: CommonFavoriteStoreHilt
) : ViewModel() {
    private val storeState = collectAsLiveData(store)

    private val favoriteState = collectAsLiveData(favoriteStore)

    /**
     * True only when no movies are loaded and the situation is idle, so loading, completed or
     * failed states never count as empty.
     */
    val emptyState = storeState.map {
        it.movies.isNotEmpty().not() && it.situation is ReviewMovieParentSituation.IdleSituation
    }

    val favoriteCount = favoriteState.map {
        if (it is FavoriteState.MessageIdState) {
            it.messageId
        } else {
            null
        }
    }.distinctUntilChanged()

    val favoriteImage = favoriteState.map {
        if (it is FavoriteState.LimitErrorState) {
            it
        } else {
            null
        }
    }.distinctUntilChanged()

    /**
     * Pairs the failure's error with the current page, or null for any other situation;
     * hasPageState reduces this to a flag.
     */
    val pageState = storeState.map {
        val s = it.situation
        if (s is ReviewMovieParentSituation.Failure) {
            Pair(s.error, it.page)
        } else {
            null
        }
    }

    val hasPageState = pageState.map { it != null }.distinctUntilChanged()

    /**
     * Favoriting is allowed only when the list is not empty-and-idle and no failure is present;
     * switchMap re-subscribes to hasPageState on each emptyState change.
     */
    val canFavoriteState = emptyState.switchMap { isEmpty -> hasPageState.map { hasPage -> !isEmpty && !hasPage } }

    val reviewListState = storeState.map {
        when (it.situation) {
            is ReviewMovieParentSituation.IdleSituation,
            is ReviewMovieParentSituation.LoadingSituation,
            is ReviewMovieParentSituation.CompletedSituation -> it.movies
            is ReviewMovieParentSituation.Failure -> null
        }
    }

    /**
     * Because emptyState covers an idle empty list, this is true only for a zero-length list while
     * loading or completed.
     */
    val emptyListState = reviewListState.switchMap { r -> emptyState.map { e -> if (e) false else r != null && r.isEmpty() } }.distinctUntilChanged()

    val nextPageState = storeState.map {
        val s = it.situation
        if (s is ReviewMovieParentSituation.LoadingSituation) {
            // For example, position 9 with ten movies and count 25 yields page plus one.
            if (isNextPageAvailable(it.position, storeState.value?.movies, storeState.value?.count)) {
                it.page + 1L
            } else {
                null
            }
        } else {
            null
        }
    }

    private val pageIndexState = storeState.map { it.position }

    val loadingState = storeState.map { it.isMuted }

    val favoriteResultState = favoriteState.map { it!! }

    // Set by markPageChangePending(); the next page index is reported once, then it is cleared.
    private var isChangePage = false

    // True when the last loaded item is shown and the total count exceeds the loaded items.
    private fun isNextPageAvailable(position: Int, reviews: List<ReviewMovieV2>?, count: Long?): Boolean {
        if (reviews.isNullOrEmpty()) {
            return false
        }
        count ?: return false
        // With ten reviews, position 9 and count 10 give false because nothing remains.
        return position >= reviews.size - 1 && count > reviews.size
    }

    fun markPageChangePending() {
        isChangePage = true
    }

    fun observePage(lifecycleOwner: LifecycleOwner, onPage: (index: Int) -> Unit) {
        pageIndexState.observe(lifecycleOwner, { position ->
            if (!isChangePage) {
                return@observe
            }
            onPage(position!!)
            isChangePage = false
        })
    }
}
