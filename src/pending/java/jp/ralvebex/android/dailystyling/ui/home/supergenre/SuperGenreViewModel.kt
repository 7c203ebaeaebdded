package jp.ralvebex.android.dailystyling.ui.home.supergenre

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import app.listitem.ErrorListItem
import app.listitem.LoadingListItem
import app.master2.MasterRepository
import model.Genre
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

    private val genreState: LiveData<SuperGenreState> = collectAsLiveData(this, superGenreStore)
    private val favoriteStore: LiveData<FavoriteState> = collectAsLiveData(this, favoriteStore)

    val doneState: LiveData<Boolean> = genreState.map {
        it.state is SuperGenreState.BrandClearedState.Done
    }.distinctUntilChanged()

    /**
     * This is null unless the favorite state carries a message id. distinctUntilChanged keeps the
     * same id from being emitted twice in a row.
     */
    val favoriteId: LiveData<Int?> = this.favoriteStore.map {
        if (it is FavoriteState.MessageIdState) it.messageId else null
    }.distinctUntilChanged()

    val selectedItem: LiveData<Genre?> = genreState.map {
        // getOrNull gives null, not an exception, when detail is missing or selectedIndex is out
        // of range.
        it.detail?.genres?.getOrNull(it.selectedIndex)
    }.distinctUntilChanged()

    val selectedGenre: LiveData<Genre?> = genreState.map {
        val filterState = it.filterState
        if (filterState is SuperGenreState.BrandFilteredState.Selected) {
            // The index comes from the filter state, not from selectedIndex, so this can differ
            // from selectedItem.
            it.detail?.genres?.getOrNull(filterState.index)
        } else {
            null
        }
    }.distinctUntilChanged()

    /**
     * Any state other than Completed counts as false.
     */
    val success: LiveData<Boolean> = genreState.map {
        (it.state as? SuperGenreState.BrandClearedState.Completed)?.success ?: false
    }.distinctUntilChanged()

    // Rebuilt whenever either the genre state or the favorite state changes.
    val genreItems: LiveData<List<Any>> = genreState.switchMap { store ->
        this.favoriteStore.map { favorite ->
            when (val cleared = store.state) {
                is SuperGenreState.BrandClearedState.Error -> {
                    listOf(ErrorListItem(cleared.throwable))
                }
                is SuperGenreState.BrandClearedState.Completed -> {
                    // A successful completion shows only a loading row, and a failed one shows
                    // nothing.
                    if (cleared.success) {
                        listOf(LoadingListItem())
                    } else {
                        emptyList()
                    }
                }
                else -> {
                    // Until detail arrives the list stays empty. Sections are built only once both
                    // the genre and favorite states have emitted.
                    if (store.detail == null) {
                        emptyList()
                    } else {
                        SuperGenreSections(
                            data = store,
                            favorite = favorite!!,
                            masterRepository = masterRepository,
                            accountRepository = accountRepository
                        ).buildItems()
                    }
                }
            }
        }
    }.distinctUntilChanged()
}
