/*
 * Exposes two stores as observable LiveData for a favourite review-movie screen. Every
 * list-derived output maps the same state stream and passes through distinctUntilChanged, so
 * observers are notified only when the mapped value changes. The items output turns each situation
 * into recycler rows. The favourite count comes from the separate favourite store. Factory builds
 * the view model from those two stores.
 */
package jp.ralvebex.android.dailystyling.ui.favorite.staffboard.reviewmovie

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.model.ReviewMovie
import app.recycler.collectAsLiveData
import app.styling.ReviewMovieItemDpo
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.ReviewMovieRecyclerView.ReviewListItem
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState

/**
 * お気に入りレビュー動画一覧用のViewModel
 */
class FavoriteReviewMovieViewModel(
    favoriteReviewMovieStore: FavoriteReviewMovieStore,
    favoriteStore: CommonFavoriteStore
) : ViewModel() {
    /**
     * Single source for refreshing, empty, moreLoadingError, exclusiveStartKey and items.
     */
    private val state: LiveData<FavoriteReviewMovieListState> =
        collectAsLiveData(favoriteReviewMovieStore)
    private val favoriteState: LiveData<FavoriteState> =
        collectAsLiveData(favoriteStore)

    val refreshing: LiveData<Boolean> =
        state.map { it.situation is FavoriteReviewMovieListState.Situation.Refreshing }
            .distinctUntilChanged()
    val empty: LiveData<Boolean> =
        state.map { it.situation is FavoriteReviewMovieListState.Situation.Empty }
            .distinctUntilChanged()
    /**
     * Non-null only while the situation is MoreLoadingError, so it returns to null as soon as the
     * state moves on.
     */
    val moreLoadingError: LiveData<Throwable?> =
        state.map { (it.situation as? FavoriteReviewMovieListState.Situation.MoreLoadingError)?.throwable }
            .distinctUntilChanged()
    val exclusiveStartKey: LiveData<String?> =
        state.map { it.exclusiveStartKey }
            .distinctUntilChanged()
    /**
     * Null for any FavoriteState other than MessageIdState; otherwise its messageId.
     */
    val favoriteCount: LiveData<Int?> =
        favoriteState.map { (it as? FavoriteState.MessageIdState)?.messageId }
            .distinctUntilChanged()
    /**
     * Refreshing and MoreLoadingError reach the else branch and emit null. The initial state,
     * Loaded with no movies and a null key, emits an empty list.
     */
    val items: LiveData<List<ReviewListItem>?> =
        state.map { state ->
            when (state.situation) {
                is FavoriteReviewMovieListState.Situation.Loading -> {
                    // While loading, the list holds only a Guest item.
                    listOf(ReviewListItem.Guest())
                }
                is FavoriteReviewMovieListState.Situation.Loaded -> {
                    // For example, three movies with a non-null key give four items: three
                    // Items, then a Loading item.
                    state.movies.map { createMovieItem(it) }
                        .toMutableList().apply {
                            // 取得開始キーがnullでなければまだデータがある
                            if (state.exclusiveStartKey != null) {
                                // Added after all movie items, so it is the last row, signalling
                                // that another page exists.
                                add(ReviewListItem.Loading())
                            }
                        }
                }
                is FavoriteReviewMovieListState.Situation.Empty -> {
                    // An Empty situation that still has movies shows them, but never with a
                    // Loading footer.
                    if (state.movies.isEmpty()) {
                        // Shown only when there are no movies, with the no-review-movie message.
                        listOf(
                            ReviewListItem.Empty(R.string.favorite_list_message_no_review_movie)
                        )
                    } else {
                        state.movies.map { createMovieItem(it) }
                    }
                }
                is FavoriteReviewMovieListState.Situation.Error -> {
                    // Any movies already in state are dropped; the list shows only this one error
                    // row.
                    listOf(ReviewListItem.Error(error = state.situation.throwable))
                }
                else -> null
            }
        }
            .distinctUntilChanged()

    private fun createMovieItem(
        reviewMovie: ReviewMovie,
    ): ReviewListItem {
        // Every row is marked as a favourite with the item-detail flag off, since the list only
        // holds favourites.
        return ReviewListItem.Item(
            dpo = ReviewMovieItemDpo(
                movie = reviewMovie,
                itemDetailFlg = false,
                isFavorite = true
            )
        )
    }


    /**
     * このViewModelのインスタンスを作成するFactoryクラス
     */
    class Factory(
        private val favoriteReviewMovieStore: FavoriteReviewMovieStore,
        private val favoriteStore: CommonFavoriteStore
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked because create ignores modelClass.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A new instance is built on every call from the stores the Factory holds.
            return FavoriteReviewMovieViewModel(
                favoriteReviewMovieStore,
                favoriteStore
            ) as T
        }
    }
}
