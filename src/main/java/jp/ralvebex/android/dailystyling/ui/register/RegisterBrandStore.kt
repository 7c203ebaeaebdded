/*
 * Keeps a RegisterBrand state, starting from RegisterBrand.empty(), and updates it for seven
 * action classes sent through the Dispatcher. Each handler registered in init casts its action,
 * reads the current state and passes a modified copy to updateState. The RegisterBrandStateItem
 * handler is the exception: it replaces the state outright. Together the handlers track the
 * selected brand codes and a cycle of registering, registered and error.
 */
package jp.ralvebex.android.dailystyling.ui.register

import app.ui.register.BrandCodeEntryItem
import app.ui.register.BrandCodeItem
import app.ui.register.ErrorItem
import app.ui.register.IdMarkerOne
import app.ui.register.IdMarkerThree
import app.ui.register.IdMarkerTwo
import app.ui.register.RegisterBrandStateItem
import flux.Action
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import io.reactivex.rxkotlin.addTo

class RegisterBrandStore(
    dispatcher: Dispatcher
) : AbstractStore<RegisterBrand>(
    dispatcher,
    RegisterBrand.empty()
) {
    init {
        // addTo puts each registration's Disposable into the store's disposables, so disposing
        // that collection disposes every registration.
        dispatcher.register(RegisterBrandStateItem::class, SelectGenreHandler(this)).addTo(disposables)
        dispatcher.register(BrandCodeItem::class, AddBrandsHandler(this)).addTo(disposables)
        dispatcher.register(BrandCodeEntryItem::class, RemoveBrandsHandler(this)).addTo(disposables)
        dispatcher.register(IdMarkerThree::class, EnableBrandMixHandler(this)).addTo(disposables)
        dispatcher.register(IdMarkerTwo::class, SelectCategoryHandler(this)).addTo(disposables)
        dispatcher.register(ErrorItem::class, SetItemsPricesHandler(this)).addTo(disposables)
        dispatcher.register(IdMarkerOne::class, ClearSelectionHandler(this)).addTo(disposables)
    }

    private class SelectGenreHandler(
        private val store: AbstractStore<RegisterBrand>
    ) : (Action) -> Unit {
        override fun invoke(action: Action) {
            // Every handler in this store locks the same store object. One handler's read of state
            // and its updateState therefore cannot interleave with another's and lose an update.
            synchronized(store) {
                val selectGenreAction = action as RegisterBrandStateItem
                // Replaces the whole state with the one the action carries, including the
                // selections and status flags.
                store.updateState(selectGenreAction.state)
            }
        }
    }

    private class AddBrandsHandler(
        private val store: AbstractStore<RegisterBrand>
    ) : (Action) -> Unit {
        override fun invoke(action: Action) {
            synchronized(store) {
                val state = store.state
                val item = action as BrandCodeItem
                // A code already present is appended again: codes [A] plus A gives [A, A].
                store.updateState(
                    state.copy(
                        selectedBrandCodes = (state.selectedBrandCodes + item.brandCode)
                            .toList()
                    )
                )
            }
        }
    }

    private class RemoveBrandsHandler(
        private val store: AbstractStore<RegisterBrand>
    ) : (Action) -> Unit {
        override fun invoke(action: Action) {
            synchronized(store) {
                val state = store.state
                val item = action as BrandCodeEntryItem
                // Only the first occurrence is removed, so [A, A] minus A leaves [A]. A code that
                // is not present leaves the list unchanged.
                store.updateState(
                    state.copy(
                        selectedBrandCodes = (state.selectedBrandCodes - item.brandCode)
                            .toList()
                    )
                )
            }
        }
    }

    private class EnableBrandMixHandler(
        private val store: AbstractStore<RegisterBrand>
    ) : (Action) -> Unit {
        override fun invoke(action: Action) {
            synchronized(store) {
                val state = store.state
                val item = action as IdMarkerThree
                // Marks a registration as in progress and clears any earlier error.
                store.updateState(state.copy(registering = true, error = null))
            }
        }
    }

    private class SelectCategoryHandler(
        private val store: AbstractStore<RegisterBrand>
    ) : (Action) -> Unit {
        override fun invoke(action: Action) {
            synchronized(store) {
                val state = store.state
                val item = action as IdMarkerTwo
                // Ends registering and sets registered, leaving error untouched.
                store.updateState(state.copy(registering = false, registered = true))
            }
        }
    }

    private class SetItemsPricesHandler(
        private val store: AbstractStore<RegisterBrand>
    ) : (Action) -> Unit {
        override fun invoke(action: Action) {
            synchronized(store) {
                val state = store.state
                val item = action as ErrorItem
                // Ends registering with the action's error, leaving registered untouched.
                store.updateState(state.copy(registering = false, error = item.error))
            }
        }
    }

    private class ClearSelectionHandler(
        private val store: AbstractStore<RegisterBrand>
    ) : (Action) -> Unit {
        override fun invoke(action: Action) {
            synchronized(store) {
                val state = store.state
                val item = action as IdMarkerOne
                // Clears only the error, leaving registering and registered as they are.
                store.updateState(state.copy(error = null))
            }
        }
    }
}
