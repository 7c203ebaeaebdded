/*
 * Turns the live-movie store and the favorite store into LiveData for one screen: the selected
 * contributor, an Idle flag and a flat list of list items. Both stores are collected as LiveData.
 * The item list follows the latest movie state and is rebuilt whenever either movie state or
 * favorite state emits. In the Standard situation a private builder puts together up to three
 * sections and flattens them. The nested factory passes the constructor dependencies to the
 * ViewModel provider.
 */
package app.livemovie

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import app.listitem.ErrorListItem
import app.listitem.FilterableHeaderListItem
import app.listitem.LiveMovieArchiveEmpty
import app.listitem.LiveMovieArchiveItem
import app.listitem.LiveMoviesListItem
import app.listitem.LiveMovieTopicsListItem
import app.listitem.LiveMovieTopicsListItem.LiveMovieTopicDpo
import app.listitem.ListBuilder
import app.listitem.SpaceListItem
import app.listitem.ifNotEmpty
import app.master2.MasterRepository
import app.pricing.canLivestreamingShowing
import app.model.LiveMovie
import app.model.LiveMovieContributor
import app.model.LiveMovieTopic
import app.recycler.collectAsLiveData
import app.styling.toLiveMovieDpo
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import jp.ralvebex.android.dailystyling.ui.common.favorite.messageId
import jp.ralvebex.android.dailystyling.ui.home.lannoria.flux.LiveMovieState.Situation.Error
import jp.ralvebex.android.dailystyling.ui.home.lannoria.flux.LiveMovieState.Situation.Idle
import jp.ralvebex.android.dailystyling.ui.home.lannoria.flux.LiveMovieState.Situation.Standard
import jp.ralvebex.android.dailystyling.ui.home.lannoria.flux.LiveMovieStore
import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Date

class LiveMovieViewModel(
    store: LiveMovieStore,
    favoriteStore: CommonFavoriteStore,
    private val masterRepository: MasterRepository
) : ViewModel() {

    /**
     * Consecutive states that are equal are dropped, so the maps below only run when the movie
     * state really changes.
     */
    private val movieState = collectAsLiveData(store).distinctUntilChanged()
    private val favorites = collectAsLiveData(favoriteStore)

    /**
     * The `!!` throws a NullPointerException if the favorite store emits null, and an unchanged
     * messageId is not re-emitted.
     */
    private val favoriteCount = favorites.map {
        it!!.messageId
    }.distinctUntilChanged()

    val onAir = movieState.map {
        it.selectedContributor
    }

    /**
     * True exactly when the situation is Idle, and emitted only when that value flips.
     */
    val isOnAir = movieState.map { it.situation is Idle }.distinctUntilChanged()

    /**
     * switchMap drops the previous inner source on each new movie state, and the inner
     * favorites.map rebuilds the list against that state whenever favorites change. The final
     * distinctUntilChanged suppresses a list equal to the last one.
     */
    val sections = movieState.switchMap { movieState ->
        favorites.map { favState ->
            movieState.situation.run {
                // Standard builds the full sections, Error yields a single error row carrying the
                // throwable, and every other situation clears the list.
                when (this) {
                    is Standard -> LiveMovieSections(
                        onAirLiveMovies = onAirLiveMovies,
                        liveMovieTopics = liveMovieTopics,
                        liveMovies = liveMovies,
                        contributor = movieState.selectedContributor,
                        favoriteState = favState!!,
                        masterRepository = masterRepository
                    ).buildItems()
                    is Error -> listOf(
                        ErrorListItem(throwable)
                    )
                    else -> listOf()
                }
            }
        }
    }.distinctUntilChanged()

    /**
     * All three sections are computed in property initializers, so the whole build happens at
     * construction and buildItems only concatenates the results.
     */
    private class LiveMovieSections(
        onAirLiveMovies: List<LiveMovie>,
        liveMovieTopics: List<LiveMovieTopic>,
        liveMovies: List<LiveMovie>,
        contributor: LiveMovieContributor?,
        val favoriteState: FavoriteState,
        val masterRepository: MasterRepository
    ) {

        // When there are on-air movies, this gives a 15-unit white spacer followed by one row
        // holding every on-air movie, each converted with the current favorite state and master
        // data.
        private val onAirSection = onAirLiveMovies.ifNotEmpty {
            ListBuilder {
                addItem(SpaceListItem(R.color.white_A100, 15))
                addItem(
                    LiveMoviesListItem(
                        liveMovies = it.map { movie ->
                            movie.toLiveMovieDpo(favoriteState, masterRepository.master)
                        }
                    )
                )
            }
        }

        private val topicSection = liveMovieTopics.ifNotEmpty { topics ->
            ListBuilder {
                addItem(SpaceListItem(R.color.white_A100, 8))
                addItem(
                    LiveMovieTopicsListItem(
                        liveMovieTopics = topics.map {
                            LiveMovieTopicDpo(
                                id = it.id,
                                mainImage = it.mainImage,
                                canLivestreamingShowing = it.contributors.isFavorited(it.status.name),
                                title = it.title
                            )
                        }
                    )
                )
            }
        }

        // This section is never null, so the header always appears. The header number is 1 when a
        // contributor is selected and null otherwise.
        private val liveListSection = ListBuilder {
            addItem(SpaceListItem(R.color.white_A100, 16))
            addItem(
                FilterableHeaderListItem(
                    title = R.string.live_list_title,
                    number = if (contributor != null) 1 else null
                )
            )
            // An empty archive shows a 24-unit spacer and a placeholder. Otherwise a 16-unit
            // spacer precedes the rows.
            if (liveMovies.isEmpty()) {
                addItem(SpaceListItem(R.color.white_A100, 24))
                addItem(LiveMovieArchiveEmpty())
            } else {
                addItem(SpaceListItem(R.color.white_A100, 16))
                // index is the movie's position in liveMovies, so the third movie gets index 2.
                val items = liveMovies.mapIndexed { index, liveMovie ->
                    LiveMovieArchiveItem(
                        id = liveMovie.id,
                        mainImage = liveMovie.mainImage,
                        canLivestreamingShowing = liveMovie.contributors.isFavorited(liveMovie.status.name),
                        title = liveMovie.title,
                        status = liveMovie.status,
                        beginAtTimestamp = liveMovie.beginAt?.let {
                            // Instant.from throws a DateTimeException when the parsed text has no
                            // offset or zone. A null beginAt gives a null timestamp.
                            Date.from(Instant.from(DateTimeFormatter.ISO_DATE_TIME.parse(it)))
                        },
                        index = index
                    )
                }
                addItems(items)
            }
        }

        // Sections built from empty lists are null and left out
        private fun getSectionList() = listOfNotNull(
            onAirSection,
            topicSection,
            liveListSection
        )

        // Items come out in section order: on-air, then topics, then the archive list.
        fun buildItems() = getSectionList().map { it.items }.flatten()

        private fun List<LiveMovieContributor>?.isFavorited(status: String) =
            canLivestreamingShowing(this, status, favoriteState, masterRepository.master)
    }

    class LiveMovieViewModelFactory(
        private val store: LiveMovieStore,
        private val favoriteStore: CommonFavoriteStore,
        private val masterRepository: MasterRepository
    ) :
        ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is ignored and a LiveMovieViewModel is always built. The unchecked cast only
         * holds when T is LiveMovieViewModel or one of its supertypes.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LiveMovieViewModel(
                store,
                favoriteStore,
                masterRepository
            ) as T
        }
    }
}
