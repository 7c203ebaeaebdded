/*
 * Keeps the review post confirm state and moves it forward on upload actions. Each handler acts
 * only when the action's viewId equals extraTag, the reviewId this store was built with; otherwise
 * it writes back the current state unchanged. Every new state carries over the current attention
 * and categories and replaces only the piece the action brings. All registrations are added to
 * disposables.
 */
package jp.ralvebex.android.dailystyling.ui.review.post

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

/**
 * Review Post confirm ストア
 *
 * @param dispatcher ディスパッチャ
 */
class ReviewPostConfirmStore(
    dispatcher: Dispatcher,
    reviewId: Int
) : AbstractStore<ReviewPostState>(
    dispatcher = dispatcher,
    initialState = ReviewPostState.empty(),
    extraTag = reviewId
) {
  init {
    (dispatcher.register(ReviewPostUploadAction.LoadMasterSuccess::class) {
      // The synchronized block makes reading state and writing the derived state one step, so
      // handlers holding the same lock cannot interleave.
      synchronized(this) {
        updateState(
            if (it.viewId == extraTag) {
              val masterValues = it as ReviewPostUploadAction.LoadMasterSuccess
              val currentState = state as ReviewPostState
              ReviewPostState.LoadMasterSuccess(
                  masterValues.attention,
                  currentState.categories
              )
            } else {
              state
            }
        )
      }
    }).addTo(disposables)

    (dispatcher.register(ReviewPostUploadAction.SetCategories::class) {
      synchronized(this) {
        // Read before the viewId check, unlike in the other handlers; only attention is kept, and
        // the action's categories replace the old list.
        val currentState = state as ReviewPostState
        updateState(
            if (it.viewId == extraTag) {
              ReviewPostState.CategorySetUpped(
                  currentState.attention,
                  (it as ReviewPostUploadAction.SetCategories).categories
              )
            } else {
              state
            }
        )
      }
    }).addTo(disposables)

    (dispatcher.register(ReviewPostUploadAction.Uploading::class) {
      synchronized(this) {
        updateState(
            if (it.viewId == extraTag) {
              val currentState = state as ReviewPostState
              ReviewPostState.Uploading(
                  currentState.attention,
                  currentState.categories
              )
            } else {
              state
            }
        )
      }
    }).addTo(disposables)

    (dispatcher.register(ReviewPostUploadAction.UploadSuccess::class) {
      synchronized(this) {
        updateState(
            if (it.viewId == extraTag) {
              val uploadValues = it as ReviewPostUploadAction.UploadSuccess
              val currentState = state as ReviewPostState
              // Carries attention and categories over and adds the server message from the post
              // response.
              ReviewPostState.UploadSuccess(
                  currentState.attention,
                  currentState.categories,
                  uploadValues.successMessage
              )
            } else {
              state
            }
        )
      }
    }).addTo(disposables)

    (dispatcher.register(ReviewPostUploadAction.UploadError::class) {
      synchronized(this) {
        updateState(
            if (it.viewId == extraTag) {
              val uploadValues = it as ReviewPostUploadAction.UploadError
              val currentState = state as ReviewPostState
              // Keeps the error from the failed post in state, together with the prior attention
              // and categories.
              ReviewPostState.UploadError(
                  currentState.attention,
                  currentState.categories,
                  uploadValues.error
              )
            } else {
              state
            }
        )
      }
    }).addTo(disposables)
  }
}
