/*
 * Keeps NewsDetailState for one news screen and updates it from NewsLoadingAction events delivered
 * through the Dispatcher. extraTag comes from the SavedStateHandle's viewId, and each handler
 * changes state only when the action's viewId matches it, so screens sharing the dispatcher don't
 * disturb one another. Each subscription is added to disposables.
 */
package jp.ralvebex.android.dailystyling.ui.news

import androidx.lifecycle.SavedStateHandle
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import app.news.NewsDetailState
import app.recycler.viewId
import io.reactivex.rxkotlin.addTo

class NewsDetailStore(
    dispatcher: Dispatcher,
    savedStateHandle: SavedStateHandle
) : AbstractStore<NewsDetailState>(
    dispatcher = dispatcher,
    initialState = NewsDetailState(),
    extraTag = savedStateHandle.viewId
) {
    init {
        dispatcher.on(NewsLoadingAction.LoadingStart::class) {
            // The lock keeps the read, copy and update of state from interleaving between
            // handlers.
            synchronized(this) {
                var state = this.state
                if (it.viewId == extraTag) {
                    // Clearing news and error means a reload never shows stale content while
                    // loading.
                    state = state.copy(isLoading = true, news = null, error = null)
                }
                // For another screen's action the unchanged state is still passed to updateState.
                updateState(state)
            }
        }.addTo(disposables)

        dispatcher.on(NewsLoadingAction.LoadingComplete::class) {
            synchronized(this) {
                var state = this.state
                if (it.viewId == extraTag) {
                    val action = it as NewsLoadingAction.LoadingComplete
                    state = state.copy(isLoading = false, news = action.news, error = null)
                }
                updateState(state)
            }
        }.addTo(disposables)

        dispatcher.on(NewsLoadingAction.LoadingFailed::class) {
            synchronized(this) {
                var state = this.state
                if (it.viewId == extraTag) {
                    val action = it as NewsLoadingAction.LoadingFailed
                    // news is left as it was, so content from an earlier load remains alongside
                    // the error.
                    state = state.copy(isLoading = false, error = action.error)
                }
                updateState(state)
            }
        }.addTo(disposables)
    }
}
