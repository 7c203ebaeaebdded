/*
 * Exposes a review movie store's state to a screen as LiveData: the current movie, whether it is
 * prepared, and the name and icon URL of the movie's styling category looked up in master data.
 * All three values come from one LiveData collected from the store.
 */
package jp.ralvebex.android.dailystyling.ui.reviewmovie

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.recycler.collectAsLiveData
import jp.ralvebex.android.dailystyling.ui.reviewmovie.flux.ReviewMovieState
import jp.ralvebex.android.dailystyling.ui.reviewmovie.flux.ReviewMovieStore
import app.master2.MasterRepository
import app.model.ReviewMovieV2

class ReviewMovieViewModel(
    store: ReviewMovieStore,
    masterRepository: MasterRepository,
) : ViewModel() {

    private val storeState = collectAsLiveData(store)
    private val masterData = masterRepository.master

    val movieLiveData: LiveData<ReviewMovieV2?> =
        storeState.map { state -> state.reviewMovie }

    val preparedLiveData: LiveData<Boolean> =
        storeState.map { state ->
            state.situation == ReviewMovieState.ReviewMovieSituation.LoadedSituation
        }

    /**
     * Null when no movie is set or when no category id matches; the first matching category wins.
     */
    val pairsLiveData = movieLiveData.map { movie ->
        movie?.let {
            masterData.stylingCategories.firstOrNull {  category ->
                category.id == movie.stylingCategoryId
            }?.let { category ->
                Pair(category.name, category.iconImageUrl)
            }
        }
    }
}
