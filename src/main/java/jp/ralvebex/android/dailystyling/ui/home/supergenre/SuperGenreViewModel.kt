/*
 * Derives display state from two store flows, the genre items state and the favorite state, each
 * collected into LiveData. Several small LiveData fields each project one piece of the genre
 * state: done, success, and the selected genre under two different indices. Each of them drops
 * repeated values with distinctUntilChanged. genreItems combines both sources through switchMap
 * and map, and chooses an error row, a loading row, nothing, or the sections built by
 * SuperGenreSections.
 */
package jp.ralvebex.android.dailystyling.ui.home.supergenre

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import app.listitem.ErrorListItem
import app.listitem.LoadingListItem
import app.master2.MasterRepository
import app.model.GenreDetail
import app.recycler.collectAsLiveData
import account.AccountSession

import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStoreHilt
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState

class SuperGenreViewModel(
    superGenreStore: SuperGenreStore,
    favoriteStore: CommonFavoriteStoreHilt,
    masterRepository: MasterRepository,
    accountRepository: AccountSession,
) : ViewModel() {

    private val genreState: LiveData<ItemsState> = collectAsLiveData(this, superGenreStore)
    private val favoriteStore: LiveData<FavoriteState> = collectAsLiveData(this, favoriteStore)

    /**
     * doneState is true only while brandCleared is the Initial state.
     */
    val doneState: LiveData<Boolean> = genreState.map {
        it.brandCleared is ItemsState.BrandClearedState.Initial
    }.distinctUntilChanged()

    /**
     * Only a MessageIdState carries an id. Every other favorite state maps to null, and an id
     * equal to the previous one is not re-emitted.
     */
    val favoriteId: LiveData<Int?> = this.favoriteStore.map {
        if (it is FavoriteState.MessageIdState) it.messageId else null
    }.distinctUntilChanged()

    val selectedItem: LiveData<GenreDetail?> = genreState.map {
        // getOrNull gives null when the position is out of range or when the response or its genre
        // list is null. No index exception is thrown.
        it.superGenreDetailResponse?.genres?.getOrNull(it.selectedGenrePosition)
    }.distinctUntilChanged()

    val selectedGenre: LiveData<GenreDetail?> = genreState.map {
        val filterState = it.brandFiltered
        if (filterState is ItemsState.BrandFilteredState.Selected) {
            // The index comes from the filter state, not from selectedGenrePosition, so this can differ
            // from selectedItem.
            it.superGenreDetailResponse?.genres?.getOrNull(filterState.position)
        } else {
            null
        }
    }.distinctUntilChanged()

    /**
     * Any state other than Loading counts as false.
     */
    val success: LiveData<Boolean> = genreState.map {
        (it.brandCleared as? ItemsState.BrandClearedState.Loading)?.refresh ?: false
    }.distinctUntilChanged()

    // Rebuilt whenever either the genre state or the favorite state changes.
    val genreItems: LiveData<List<Any>> = genreState.switchMap { store ->
        this.favoriteStore.map { favorite ->
            when (val cleared = store.brandCleared) {
                is ItemsState.BrandClearedState.Error -> {
                    // An error shows a single error row carrying the throwable, whatever the
                    // favorite state is.
                    listOf(ErrorListItem(cleared.throwable))
                }
                is ItemsState.BrandClearedState.Loading -> {
                    // A first load shows only a loading row, and a refresh shows
                    // nothing here.
                    if (!cleared.refresh) {
                        listOf(LoadingListItem())
                    } else {
                        emptyList()
                    }
                }
                else -> {
                    // When there is no response yet, a state that is neither error nor loading
                    // still yields an empty list.
                    if (store.superGenreDetailResponse == null) {
                        emptyList()
                    } else {
                        // The favorite state must be non-null here, because favorite!! throws
                        // otherwise.
                        SuperGenreSections(
                            state = store,
                            favoriteState = favorite!!,
                            masterRepository = masterRepository,
                            accountRepository = accountRepository
                        ).createItems()
                    }
                }
            }
        }
    }.distinctUntilChanged()
}
