/*
 * Keeps the image search screen's state by reducing ImageSearchAction values into ImageSearchState
 * subtypes. Each handler locks the store, reads the current state, builds a replacement only when
 * the action's viewId matches, and passes the result to updateState. For any other viewId, the
 * unchanged state is passed. A load goes to LoadingState, then to StandardState or ErrorState, and
 * the category and snackbar actions rebuild a StandardState from whatever state is current.
 */
package jp.ralvebex.android.dailystyling.ui.imagesearch

import app.di2.FeBbSyteBeaconRequestBody
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import rx.disposedBy

class ImageSearchStore(
  dispatcher: Dispatcher,
  tracker: AnalyticsTracker,
  viewId: Int
) : AbstractStore<ImageSearchState>(
  dispatcher,
  ImageSearchState.DefaultState(),
  viewId
) {

  // Each handler only reduces actions dispatched for this store's viewId.
  init {
    dispatcher.on(ImageSearchAction.LoadStart::class,
        { action ->
          synchronized(this) {
            var state: ImageSearchState = this.state
            if (action.viewId == viewId) {
              action as ImageSearchAction.LoadStart
              // No arguments are passed here, so nothing from the previous state is carried into
              // LoadingState.
              state = ImageSearchState.LoadingState()
            }
            this.updateState(state)
          }
        })
      .disposedBy(disposables)

    dispatcher.on(ImageSearchAction.LoadComplete::class,
        { action ->
          synchronized(this) {
            var state: ImageSearchState = this.state
            if (action.viewId == viewId) {
              action as ImageSearchAction.LoadComplete
              state as ImageSearchState

              // Only a load with an image URL is logged, and the event records that URL and the
              // number of returned items.
              action.imageUrl?.let {
                tracker.logEvent("IMAGE_SEARCH", FeBbSyteBeaconRequestBody(it, action.response.items.size))
              }

              // A category that was already chosen survives a reload. Otherwise the first category
              // is used: with none chosen and categories [X, Y], X is picked, and with no
              // categories the code is empty.
              val currentCategoryCode = state.currentCategoryCode ?:
                  action.response.categories.firstOrNull()?.code ?: ""

              state = ImageSearchState.StandardState(
                currentCategoryCode = currentCategoryCode,
                favoriteIds = state.favoriteIds,
                response = action.response
              )
            }
            this.updateState(state)
          }
        })
      .disposedBy(disposables)

    dispatcher.on(ImageSearchAction.UpdateCurrentCategory::class,
        { action ->
          synchronized(this) {
            var state: ImageSearchState = this.state
            if (action.viewId == viewId) {
              action as ImageSearchAction.UpdateCurrentCategory
              // The handler copies favoriteIds and response from the current state, whatever its
              // subtype.
              state.run {
                state = ImageSearchState.StandardState(
                  currentCategoryCode = action.categoryCode,
                  favoriteIds = this.favoriteIds,
                  response = this.response
                )
              }
            }
            this.updateState(state)
          }
        })
      .disposedBy(disposables)


    dispatcher.on(ImageSearchAction.ClearSnackBarStatus::class,
        { action ->
          synchronized(this) {
            var state: ImageSearchState = this.state
            if (action.viewId == viewId) {
              action as ImageSearchAction.ClearSnackBarStatus
              state as ImageSearchState

              // Clears the snackbar status but keeps the category, favorites and response. A
              // missing category becomes an empty code.
              state = ImageSearchState.StandardState(
                currentCategoryCode = state.currentCategoryCode ?: "",
                favoriteIds = state.favoriteIds,
                response = state.response,
                favoriteItemSnackBarDisplayStatus = null
              )
            }
            this.updateState(state)
          }
        })
      .disposedBy(disposables)

    dispatcher.on(ImageSearchAction.LoadError::class,
        { action ->
          synchronized(this) {
            var state: ImageSearchState = this.state
            if (action.viewId == viewId) {
              action as ImageSearchAction.LoadError
              state as ImageSearchState
              // ErrorState receives only the error, so category and favorites are not passed on.
              state = ImageSearchState.ErrorState(
                error = action.error
              )
            }
            this.updateState(state)
          }
        })
      .disposedBy(disposables)

  }
}
