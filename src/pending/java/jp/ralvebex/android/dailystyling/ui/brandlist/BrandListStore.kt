package jp.ralvebex.android.dailystyling.ui.brandlist

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class BrandListStore(
    dispatcher: Dispatcher
) : AbstractStore<GenreFilter>(dispatcher, GenreFilter.createStandard()) {

    init {
        (dispatchToken.register(BrandListItem.GenreItem::class) { action ->
                synchronized(this) {
                    // Only an action whose type equals storeType selects its genre. Any other
                    // re-sets the current state.
                    val newState: GenreFilter = when (action.type) {
                        storeType -> {
                            GenreFilter.Selected((action as BrandListItem.GenreItem).genre)
                        }
                        else -> {
                            state
                        }
                    }

                    setState(newState)
                }
            }).addTo(disposables)
    }

}
