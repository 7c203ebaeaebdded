/*
 * Keeps the state of one paged styling list and changes it only for actions whose viewId equals
 * the extraTag given at construction. A load cycle runs LoadingStart, then LoadingStyleComplete or
 * LoadingFailed. SetFilter marks the state as needing a reload, and the next LoadingStart clears
 * that mark. Each handler reads and replaces state inside a lock on the store, so concurrent
 * actions cannot overwrite each other's updates.
 */
package jp.ralvebex.android.dailystyling.ui.style.styling

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import app.master2.MasterRepository
import io.reactivex.rxkotlin.addTo

internal class StyleStylingStore(
    dispatcher: Dispatcher,
    masterRepository: MasterRepository,
    extraTag: Int
) : AbstractStore<StyleStylingState>(dispatcher, StyleStylingState.createInitial(masterRepository), extraTag) {
    /**
     * Each subscription is added to disposables. Actions for other tags, or with a null viewId,
     * still push the unchanged state through updateState.
     */
    init {
        dispatcher.on(StyleStylingAction.LoadingStart::class) {
            synchronized(this@StyleStylingStore) {
                val updatedState = if (it.viewId == extraTag) {
                    val action = it as StyleStylingAction.LoadingStart
                    // The first page starts a fresh list; later pages keep the loaded stylings.
                    if (action.page.toInt() == 1) {
                        // Page 1 empties stylings so that results from an earlier load are not
                        // kept in front of the new ones.
                        state.copy(isLoading = true, stylings = emptyList(), error = null, needsReload = false)
                    } else {
                        state.copy(isLoading = true, error = null, needsReload = false)
                    }
                } else {
                    state
                }
                updateState(updatedState)
            }
        }.addTo(disposables)
        dispatcher.on(StyleStylingAction.LoadingStyleComplete::class) {
            synchronized(this@StyleStylingStore) {
                val updatedState = if (it.viewId == extraTag) {
                    val action = it as StyleStylingAction.LoadingStyleComplete
                    // Appends the page to the loaded list: with 20 stylings held and 20 received,
                    // stylings then holds 40, while count takes the value sent in the action.
                    state.copy(
                        isLoading = false,
                        stylings = (state.stylings + action.stylings).toList(),
                        searchColors = action.searchColors,
                        searchSizes = action.searchSizes,
                        count = action.count,
                        currentPage = action.page,
                        error = null
                    )
                } else {
                    state
                }
                updateState(updatedState)
            }
        }.addTo(disposables)
        dispatcher.on(StyleStylingAction.LoadingFailed::class) {
            synchronized(this@StyleStylingStore) {
                val updatedState = if (it.viewId == extraTag) {
                    val action = it as StyleStylingAction.LoadingFailed
                    // Stylings, query and currentPage stay as they were, so the loaded list
                    // remains available after a failure.
                    state.copy(isLoading = false, error = action.error)
                } else {
                    state
                }
                updateState(updatedState)
            }
        }.addTo(disposables)

        dispatcher
            .on(StyleStylingAction.SetFilter::class) {
                synchronized(this@StyleStylingStore) {
                    val updatedState = if (it.viewId == extraTag) {
                        val action = it as StyleStylingAction.SetFilter
                        // Without a new query, either fall back to the default query or keep the current one.
                        state.copy(
                            query = action.query ?: if (action.reset) StyleStylingQuery.createDefault() else state.query, needsReload = true
                        )
                    } else {
                        state
                    }
                    updateState(updatedState)
                }
            }
            .addTo(disposables)

        dispatcher
            .on(StyleStylingAction.ClearError::class) {
                synchronized(this@StyleStylingStore) {
                    val updatedState = if (it.viewId == extraTag) state.copy(error = null) else state
                    updateState(updatedState)
                }
            }
            .addTo(disposables)
    }
}
