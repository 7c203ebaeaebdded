/*
 * Wraps a list of live movies as a single list item and supplies the descriptor that binds it to
 * its layout, turning movie clicks into click events.
 */
package app.listitem

import app.databinding.LiveMovieBinding2
import app.list.ListItemComponentData
import app.styling.LiveMovieDpo
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The default id comes from buildIdFromList, given this class and each movie's id.
 */
data class LiveMoviesListItem(
    val liveMovies: List<LiveMovieDpo>,
    override val id: String = BaseListItem.buildIdFromList(LiveMoviesListItem::class, liveMovies) { it.id }
) : BaseListItem() {

    companion object {
        fun viewDescriptor() = ListItemComponentData(
            R.layout.view_holder_live_movies,
            LiveMovieBinding2::class,
            LiveMoviesListItem::class
        ) { item, onClick ->
            viewModel = item
            // Each click in the movie list wraps the clicked value in ListItemClickEvent.LiveMovie
            // and passes it to the onClick callback given to the binder.
            movieList.onClick = {
                onClick.invoke(
                    ListItemClickEvent.LiveMovie(it)
                )
            }
        }
    }
}
