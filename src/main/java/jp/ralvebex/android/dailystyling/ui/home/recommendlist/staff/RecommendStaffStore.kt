/*
 * Holds the recommended-staff list state, starting from ListState.createDefault(), and changes it
 * in response to load actions from the dispatcher. Each of the three LoadState action types gets
 * its own handler. Every handler receives this store both as the state to update and as the tag
 * source. Each registration is added to disposables so it is released together with the store.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff

import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore

class RecommendStaffStore(
        dispatcher: Dispatcher,
        tag: Int
) : AbstractStore<ListState>(dispatcher, ListState.createDefault(), tag) {

    init {
        dispatcher.registerAction(
                LoadState.LoadStart::class,
                OnLoadingActionHandler(this, this)
        ).addTo(disposables)

        dispatcher.registerAction(
                LoadState.LoadComplete::class,
                OnLoadedActionHandler(this, this)
        ).addTo(disposables)

        dispatcher.registerAction(
                LoadState.LoadError::class,
                OnErrorActionHandler(this, this)
        ).addTo(disposables)
    }
}
