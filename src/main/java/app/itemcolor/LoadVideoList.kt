/*
 * Action data class that pairs a view id with a ReviewMoviesV2Response payload.
 */
package app.itemcolor

import flux.Action
import app.model.ReviewMoviesV2Response

data class LoadVideoList(
    override val viewId: Int,
    val reviewMovieList: ReviewMoviesV2Response
) : Action
