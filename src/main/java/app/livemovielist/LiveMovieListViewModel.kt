/*
 * Turns the live movie store state and the shared favorite state into the flat item list the
 * layout binds to. Each movie state change switches to a fresh mapping over favorites, so the list
 * is rebuilt whenever either source emits. Equal consecutive lists are dropped.
 * LiveMovieItemsBuilder lays out a loaded state as a count header followed by movie rows or an
 * empty placeholder.
 */
package app.livemovielist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.listitem.EmptyListItem
import app.listitem.ErrorListItem
import app.listitem.ListCountHeaderListItem
import app.listitem.LiveMovieArchiveItem
import app.listitem.LoadingListItem
import app.master2.MasterRepository
import app.model.LiveMovie
import app.model.LiveMovieContributor
import app.pricing.canLivestreamingShowing
import app.recycler.collectAsLiveData
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import jp.ralvebex.android.dailystyling.ui.common.favorite.messageId
import jp.ralvebex.android.dailystyling.ui.livemovielist.flux.LiveMovieListState.Situation.Error
import jp.ralvebex.android.dailystyling.ui.livemovielist.flux.LiveMovieListState.Situation.IdleSituation
import jp.ralvebex.android.dailystyling.ui.livemovielist.flux.LiveMovieListState.Situation.Standard
import jp.ralvebex.android.dailystyling.ui.livemovielist.flux.LiveMovieListStore
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Date

class LiveMovieListViewModel(
    store: LiveMovieListStore,
    favoriteStore: CommonFavoriteStore,
    private val masterRepository: MasterRepository
) : ViewModel() {
    /**
     * Dropping repeated equal states keeps switchMap from rebuilding its inner favorites mapping
     * with no change.
     */
    private val movies = collectAsLiveData(store).distinctUntilChanged()
    private val favorites = collectAsLiveData(favoriteStore)
    private val favoriteCounts = favorites.map { it.messageId }.distinctUntilChanged()

    /**
     * ライブ動画の状態かお気に入りが変わったら一覧を更新
     */
    val liveMovieItems = movies.switchMap { state ->
        favorites.map { favoriteState ->
            when (val situation = state.situation) {
                is Standard -> {
                    // Only the loaded state gets a header; idle yields one loading item, and an
                    // error yields one item holding its throwable.
                    LiveMovieItemsBuilder(situation.liveMovies, favoriteState, masterRepository).getDisplayItems()
                }
                is IdleSituation -> {
                    listOf(LoadingListItem())
                }
                is Error -> {
                    listOf(ErrorListItem(situation.throwable))
                }
            }
        }
    }.distinctUntilChanged()

    class ViewModelFactory @Inject constructor(
        private val store: LiveMovieListStore,
        private val favoriteStore: CommonFavoriteStore,
        private val masterRepository: MasterRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        // Always returns a LiveMovieListViewModel, whatever class is requested.
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LiveMovieListViewModel(store, favoriteStore, masterRepository) as T
        }
    }

    fun getLabelName(labelCode: String): String? = masterRepository.getMaster().findBrandName(labelCode)

    private class LiveMovieItemsBuilder(
        liveMovies: List<LiveMovie>,
        private val favoriteState: FavoriteState,
        private val masterRepository: MasterRepository
    ) {

        // Counts the movies, so an empty result still shows a header with 0 above the empty
        // placeholder.
        private val headerItems = listOf(ListCountHeaderListItem(liveMovies.size))

        private val items: List<Any> = if (liveMovies.isEmpty()) {
            listOf(EmptyListItem(R.string.live_movie_list_empty))
        } else {
            liveMovies.mapIndexed { index, liveMovie ->
                val beginDate = liveMovie.beginAt?.let {
                    // beginAt must carry an offset or zone such as +09:00, because Instant.from
                    // throws without one; a null beginAt gives a null date.
                    Date.from(Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(it)))
                }
                LiveMovieArchiveItem(
                    liveMovie.id,
                    liveMovie.mainImage,
                    isFavoriteMovie(liveMovie.contributors, liveMovie.status.name),
                    liveMovie.title,
                    liveMovie.status,
                    beginDate,
                    index
                )
            }
        }

        // The master is read at build time, together with the contributors, the status's name and
        // the favorite state.
        private fun isFavoriteMovie(contributors: List<LiveMovieContributor>, status: String): Boolean =
            canLivestreamingShowing(contributors, status, favoriteState, masterRepository.getMaster())

        fun getDisplayItems(): List<Any> {
            val displayItems = listOf(
                headerItems,
                items
            )
            // Header first, then rows: three movies give four items, and no movies give the header
            // plus the empty item.
            return displayItems.flatten()
        }
    }
}
