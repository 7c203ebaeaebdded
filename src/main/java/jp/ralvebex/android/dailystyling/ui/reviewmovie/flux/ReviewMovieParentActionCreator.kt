/*
 * Turns review movie requests into actions on the shared dispatcher, each tagged with the viewId
 * given at construction. A load dispatches Loading, fetches one page from the API using fields
 * from the query, and then dispatches either LoadComplete or LoadError for that page. Setting a
 * filter dispatches SetFilter first and then reloads from page 1 with the new query.
 */
package jp.ralvebex.android.dailystyling.ui.reviewmovie.flux

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.ext.Logger
import app.model.ReviewMoviesV2Response
import app.reviewquery.ReviewMovieQuery

class ReviewMovieParentActionCreator(
  private val viewId: Int,
  private val dispatcher: Dispatcher,
  private val dotStService: DailyStylingApi,
) {
  private val logger = Logger("ReviewMovieParentActionCreator")

  interface ReviewMovieParentActionCreatorFactory {
    fun create(viewId: Int): ReviewMovieParentActionCreator
  }

  private suspend fun fetchReviewMovie(
    query: ReviewMovieQuery,
    page: Long,
    key: String?,
  ): ReviewMoviesV2Response {
    // The page number is sent as the offset, and the optional heights are sent as strings. A null
    // key goes through as a null movieId.
    return dotStService.getV2ReviewMovies(
      movieId = key,
      tagId = query.tagId,
      keyword = query.tag,
      heightMax = query.maxHeight?.toString(),
      heightMin = query.minHeight?.toString(),
      itemCode = query.itemCode,
      staffCode = query.staffId,
      genreCode = query.genreCode,
      sort = query.orderBy?.code,
      labelCode = query.labelCode,
      offset = page.toString(),
      categoryCode = query.stylingCategoryId,
    ) as ReviewMoviesV2Response
  }

  suspend fun loadReviewMovie(
    query: ReviewMovieQuery,
    page: Long = 1,
    key: String? = null,
  ) {
    dispatcher.dispatch(ReviewMovieAction2.Loading(viewId))
    try {
      val response = fetchReviewMovie(query, page, key)
      dispatcher.dispatch(ReviewMovieAction2.LoadComplete(viewId, response, page))
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      // Only log when the configured level lets errors through
      if (Log.ERROR >= Logger.minLevel) {
        Logger.printer.log(Log.ERROR, logger.tag, "error", e)
      }
      dispatcher.dispatch(ReviewMovieAction2.LoadError(viewId, page, e))
    }
  }

  fun selectPosition(position: Int) {
    dispatcher.dispatch(ReviewMovieAction2.SelectPosition(viewId, position))
    // Clear always follows the position change, so stores receive both actions in this order.
    dispatcher.dispatch(ReviewMovieAction2.Clear(viewId))
  }

  suspend fun setFilter(query: ReviewMovieQuery, key: String?) {
    dispatcher.dispatch(ReviewMovieAction2.SetFilter(viewId, query))
    loadReviewMovie(query, key = key)
  }
}
