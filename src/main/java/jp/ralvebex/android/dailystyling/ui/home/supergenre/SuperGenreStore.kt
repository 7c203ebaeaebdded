/*
 * Holds the screen state for one super-genre view and rebuilds it from dispatched actions,
 * reducer-style. Each handler registered in init reads currentState, builds a changed copy, and
 * hands it to updateState. Every registration is bound to disposables so the handlers can be
 * released together. Most actions carry a view id and change the state only when it matches this
 * store's id from the SavedStateHandle; any other id writes the current state back unchanged. A
 * load runs as a LoadStartAction that clears the loaded sections, then success, section and error
 * actions that fill them in.
 */
package jp.ralvebex.android.dailystyling.ui.home.supergenre

import app.account2.LoadedAccount
import androidx.lifecycle.SavedStateHandle
import defaults.DefaultIntValue
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.flux.impl.AbstractStore
import rx.bindTo
import app.recycler.viewId

/**
 * The store starts in Loading(false) with BrandFilteredState.None, empty lists, a false flag and
 * null responses, so the screen shows a loading state before any action arrives.
 */
class SuperGenreStore(
    dispatcher: Dispatcher,
    savedStateHandle: SavedStateHandle
) : AbstractStore<ItemsState>(
    dispatcher,
    ItemsState(
        ItemsState.BrandClearedState.Loading(false),
        0,
        null,
        null,
        null,
        emptyList(),
        emptyList(),
        null,
        null,
        ItemsState.BrandFilteredState.None,
        emptyList(),
        emptyList(),
        false,
        null,
        null
    ),
    savedStateHandle.viewId
) {
    init {
        // View-scoped actions only change the state when they target this store's view id.
        dispatcher.register(SuperGenreAction.SelectGenre::class) {
            // The read of currentState and the updateState call sit in one synchronized block so
            // that two handlers holding the same lock cannot build copies from the same old state
            // and lose one update.
            synchronized(this) {
                updateState(
                    if (it.viewId == viewId) {
                        val action = it as SuperGenreAction.SelectGenre
                        // Picking a genre sets both the position and a Selected filter for that
                        // same position. For example, position 3 gives selectedGenrePosition 3 and
                        // Selected(3).
                        currentState.copy(
                            selectedGenrePosition = action.selectedGenrePosition,
                            brandFiltered = ItemsState.BrandFilteredState.Selected(action.selectedGenrePosition)
                        )
                    } else {
                        currentState
                    }
                )
            }
        }.bindTo(disposables)

        dispatcher.register(SuperGenreAction.SelectedGenre::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == viewId) {
                        // Only the filter goes back to None. selectedGenrePosition keeps the last
                        // selected value.
                        currentState.copy(
                            brandFiltered = ItemsState.BrandFilteredState.None
                        )
                    } else {
                        currentState
                    }
                )
            }
        }.bindTo(disposables)

        dispatcher.register(SuperGenreAction.LoadStartAction::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == viewId) {
                        val action = it as SuperGenreAction.LoadStartAction
                        // Starting a load drops every section response, the secret sales and the
                        // empty flag so stale data from the previous load is not shown. The
                        // selected position, account, item histories and styling or banner
                        // variables are kept. isRefresh goes into Loading so a refresh can be told
                        // apart from a first load.
                        currentState.copy(
                            brandCleared = ItemsState.BrandClearedState.Loading(action.isRefresh),
                            superGenreDetailResponse = null,
                            newsResponse = null,
                            liveMoviesResponse = null,
                            secretSales = emptyList(),
                            forYouSection = null,
                            superGenreTopicsResponse = null,
                            isEmpty = false
                        )
                    } else {
                        currentState
                    }
                )
            }
        }.bindTo(disposables)

        dispatcher.register(SuperGenreAction.LoadSuccessAction::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == viewId) {
                        val action = it as SuperGenreAction.LoadSuccessAction
                        // A null position from the action keeps the current one. With current 2, a
                        // null action value gives 2 and an action value 0 gives 0. The account and
                        // super-genre code are replaced with the action's values as they are.
                        currentState.copy(
                            brandCleared = ItemsState.BrandClearedState.Loaded,
                            superGenreDetailResponse = action.superGenreDetailResponse,
                            selectedGenrePosition = action.selectedGenrePosition ?: currentState.selectedGenrePosition,
                            account = action.account,
                            selectedSuperGenreCode = action.selectedSuperGenreCode
                        )
                    } else {
                        currentState
                    }
                )
            }
        }.bindTo(disposables)

        dispatcher.register(SuperGenreAction.LoadingCompleteNews::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == viewId) {
                        val action = it as SuperGenreAction.LoadingCompleteNews
                        // Any section that arrives, not only the main detail response, moves
                        // brandCleared to Loaded, even when it arrives before LoadSuccessAction.
                        currentState.copy(
                            brandCleared = ItemsState.BrandClearedState.Loaded,
                            newsResponse = action.newsResponse
                        )
                    } else {
                        currentState
                    }
                )
            }
        }.bindTo(disposables)

        dispatcher.register(SuperGenreAction.LoadingCompleteLiveMovies::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == viewId) {
                        val action = it as SuperGenreAction.LoadingCompleteLiveMovies
                        currentState.copy(
                            brandCleared = ItemsState.BrandClearedState.Loaded,
                            liveMoviesResponse = action.liveMoviesResponse
                        )
                    } else {
                        currentState
                    }
                )
            }
        }.bindTo(disposables)

        dispatcher.register(SuperGenreAction.LoadingCompleteSecretSales::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == viewId) {
                        val action = it as SuperGenreAction.LoadingCompleteSecretSales
                        // Secret sales are stored only while loading or loaded. In any other
                        // state, such as Error or the Initial state set by
                        // DefaultIntValue.Default, the result is dropped and the list keeps its
                        // old value.
                        when (currentState.brandCleared) {
                            is ItemsState.BrandClearedState.Loaded -> {
                                currentState.copy(
                                    secretSales = action.secretSales
                                )
                            }
                            is ItemsState.BrandClearedState.Loading -> {
                                currentState.copy(
                                    secretSales = action.secretSales
                                )
                            }
                            else -> {
                                currentState
                            }
                        }
                    } else {
                        currentState
                    }
                )
            }
        }.bindTo(disposables)

        dispatcher.register(SuperGenreAction.LoadingCompleteItemHistories::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == viewId) {
                        val action = it as SuperGenreAction.LoadingCompleteItemHistories
                        // Item histories follow the same rule as secret sales: they are kept only
                        // in Loading or Loaded.
                        when (currentState.brandCleared) {
                            is ItemsState.BrandClearedState.Loaded -> {
                                currentState.copy(
                                    itemHistories = action.itemHistories
                                )
                            }
                            is ItemsState.BrandClearedState.Loading -> {
                                currentState.copy(
                                    itemHistories = action.itemHistories
                                )
                            }
                            else -> {
                                currentState
                            }
                        }
                    } else {
                        currentState
                    }
                )
            }
        }.bindTo(disposables)

        dispatcher.register(SuperGenreAction.LoadErrorAction::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == viewId) {
                        val action = it as SuperGenreAction.LoadErrorAction
                        // The error replaces only brandCleared, so any sections already loaded
                        // stay in the state next to the Error.
                        currentState.copy(
                            brandCleared = ItemsState.BrandClearedState.Error(action.error)
                        )
                    } else {
                        currentState
                    }
                )
            }
        }.bindTo(disposables)

        dispatcher.register(SuperGenreAction.LoadingCompleteForYouSection::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == viewId) {
                        val action = it as SuperGenreAction.LoadingCompleteForYouSection
                        // This section is stored whatever brandCleared is, and it leaves
                        // brandCleared unchanged.
                        currentState.copy(
                            forYouSection = action.forYouSection
                        )
                    } else {
                        currentState
                    }
                )
            }
        }.bindTo(disposables)

        dispatcher.register(SuperGenreAction.LoadingCompleteSuperGenreTopics::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == viewId) {
                        val action = it as SuperGenreAction.LoadingCompleteSuperGenreTopics
                        // The topics response is stored in any load state, and brandCleared stays
                        // as it is.
                        currentState.copy(
                            superGenreTopicsResponse = action.superGenreTopicsResponse
                        )
                    } else {
                        currentState
                    }
                )
            }
        }.bindTo(disposables)

        dispatcher.register(SuperGenreAction.EmptyAction::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == viewId) {
                        // Only LoadStartAction sets isEmpty back to false, so the empty flag stays
                        // set through later section results until the next load starts.
                        currentState.copy(
                            isEmpty = true
                        )
                    } else {
                        currentState
                    }
                )
            }
        }.bindTo(disposables)

        dispatcher.register(SuperGenreAction.LoadingVariable::class) {
            synchronized(this) {
                updateState(
                    if (it.viewId == viewId) {
                        val action = it as SuperGenreAction.LoadingVariable
                        // Both variable sets are replaced together from one action, in any load
                        // state.
                        currentState.copy(
                            stylingVariables = action.stylingVariables,
                            bannerVariables = action.bannerVariables
                        )
                    } else {
                        currentState
                    }
                )
            }
        }.bindTo(disposables)

        // The following actions apply regardless of the view id.
        dispatcher.register(DefaultIntValue.Default::class) {
            // This action resets brandCleared to Initial for every store instance, whatever its
            // view. Until the next LoadStartAction, secret sales and item histories are then
            // ignored.
            synchronized(this) {
                updateState(
                    currentState.copy(brandCleared = ItemsState.BrandClearedState.Initial)
                )
            }
        }.bindTo(disposables)

        dispatcher.register(LoadedAccount::class) {
            synchronized(this) {
                // A null account in the action keeps the account already held, so this broadcast
                // can only set or change the account, never clear it.
                val action = it as LoadedAccount
                updateState(
                    currentState.copy(
                        account = action.account ?: currentState.account
                    )
                )
            }
        }.bindTo(disposables)
    }
}
