/*
 * Keeps the brand list's GenreFilter, starting from GenreFilter.createStandard(), and replaces it
 * when the dispatcher delivers a BrandListItem.GenreItem action.
 */
package jp.ralvebex.android.dailystyling.ui.brandlist

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class BrandListStore(
    dispatcher: Dispatcher
) : AbstractStore<GenreFilter>(dispatcher, GenreFilter.createStandard()) {

    /**
     * The registration is added to disposables, so disposing them ends it. synchronized(this)
     * locks the store, so reading state and calling updateState happen as one step.
     */
    init {
        (dispatcher.register(BrandListItem.GenreItem::class) { action ->
                synchronized(this) {
                    // Only an action whose viewId equals this store's viewId selects its genre. Any other
                    // re-sets the current state.
                    val newState: GenreFilter = when (action.viewId) {
                        viewId -> {
                            GenreFilter.Standard((action as BrandListItem.GenreItem).genre)
                        }
                        else -> {
                            state
                        }
                    }

                    updateState(newState)
                }
            }).addTo(disposables)
    }

}
