/*
 * Turns the states emitted by a search store and a favorite store into LiveData for the screen.
 * Each store state is copied into its own MutableLiveData, and items joins the two so that every
 * styling of a Standard response carries whether its id is a favorite. Loading and error flags are
 * derived from the search state alone. Both stores and their subscriptions share one
 * CompositeDisposable, which onCleared disposes, and the nested factory hands the same three
 * dependencies to each new instance.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling

import androidscheduler.SchedulerPair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteState
import app.styling.StylingItem
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class StylingSearchViewModel(
    searchStore: StylingSearchStore,
    favoriteStaffStylingStore: CommonFavoriteStaffStylingStore,
    mySchedulers: SchedulerPair
) : ViewModel() {

    /**
     * Holds the two stores as well as their two subscriptions, so the single dispose call in
     * onCleared ends all four.
     */
    private val disposables = CompositeDisposable()

    /**
     * Written only by the search store subscription in init; items, loading and error all read
     * from it.
     */
    private val searchState = MutableLiveData<StylingSearchState>()
    private val favoriteState = MutableLiveData<FavoriteState>()

    /**
     * Rebuilt whenever favoriteState emits, so items stay empty until favoriteState has a value. A
     * styling is marked favorite when its id is in favorite.favoriteItemCodes.
     */
    private val items = favoriteState
        .switchMap { favorite ->
            searchState.map { state ->
                when (state) {
                    is StylingSearchState.InitialState,
                    is StylingSearchState.Error -> listOf()
                    is StylingSearchState.Standard -> state.response?.stylings?.map {
                        // A Standard state whose response or stylings is null falls to the elvis
                        // and yields an empty list, like InitialState and Error. Example: with
                        // favoriteItemCodes holding "a" and stylings with ids "a" and "b", the
                        // flags come out true and false.
                        StylingItem.StyleStylingItem(
                            it,
                            favorite.favoriteItemCodes.contains(it.id)
                        )
                    } ?: emptyList()
                }
            }
        }

    /**
     * True only while the state is InitialState, so both Standard and Error end loading;
     * distinctUntilChanged drops repeats, so two Standard states in a row emit false once.
     */
    private val loading = searchState.map {
        it is StylingSearchState.InitialState
    }.distinctUntilChanged()

    /**
     * Non-null only for an Error state; every other state maps to null.
     */
    private val error = searchState.map {
        (it as? StylingSearchState.Error)?.error
    }.distinctUntilChanged()

    fun getFavoriteState(): LiveData<FavoriteState> = favoriteState
    fun getItems(): LiveData<List<StylingItem.StyleStylingItem>> = items

    init {
        searchStore.addTo(disposables)
        // only the next-value handler is passed; the error and completion handlers keep their defaults
        searchStore.stateObservable
                    .observeOn(mySchedulers.backgroundScheduler).subscribeBy(onNext = { state: StylingSearchState ->
                    searchState.value = state
                }).addTo(disposables)

        favoriteStaffStylingStore.addTo(disposables)
        favoriteStaffStylingStore.stateObservable
                    .observeOn(mySchedulers.backgroundScheduler).subscribeBy(onNext = { state: FavoriteState ->
                    favoriteState.value = state
                }).addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    class StylingSearchViewModelFactory(
        private val searchStore: StylingSearchStore,
        private val favoriteStaffStylingStore: CommonFavoriteStaffStylingStore,
        private val mySchedulers: SchedulerPair
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * Ignores modelClass and always builds a StylingSearchViewModel, so the unchecked cast
         * matches only when that class is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return StylingSearchViewModel(searchStore, favoriteStaffStylingStore, mySchedulers) as T
        }
    }
}
