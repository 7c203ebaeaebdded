/*
 * Actions for the image search screen, each tagged with the viewId of the screen it targets;
 * LoadComplete carries the search response plus an optional image URL, and LoadError carries the
 * failure.
 */
package jp.ralvebex.android.dailystyling.ui.imagesearch

import flux.Action
import app.model.ImageSearchResponse

sealed class ImageSearchAction : Action {
  data class LoadStart(
      override val viewId: Int
  ) : ImageSearchAction()

  data class LoadComplete(
      override val viewId: Int,
      val response: ImageSearchResponse,
      val imageUrl: String? = null
  ) : ImageSearchAction()

  data class UpdateCurrentCategory(
      override val viewId: Int,
      val categoryCode: String
  ) : ImageSearchAction()

  data class ClearSnackBarStatus(
      override val viewId: Int
  ) : ImageSearchAction()

  data class LoadError(
      override val viewId: Int,
      val error: Throwable
  ) : ImageSearchAction()
}
