package app.itemcolor

import action.Action
import app.model.ReviewMoviesV2Response

data class LoadVideoList(
    private val viewId: Int,
    val reviewMovieList: ReviewMoviesV2Response
) : Action {
    /**
     * Never returns null here, although the Action signature permits it.
     */
    override fun getViewId(): Int? = viewId

}
