/*
 * Combines the brand-list store's genre filter with the shared favorite store into LiveData of
 * sections for the brand screen. Master data is read once at construction, and brands flagged
 * isBrandMix are dropped. Each store emission re-subscribes to favorite emissions. Each favorite
 * emission rebuilds the whole section list from the account's current brand codes, and
 * distinctUntilChanged drops results equal to the last one.
 */
package jp.ralvebex.android.dailystyling.ui.brandlist

import account.AccountSession
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListRecyclerView.BrandWithFavorite
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListRecyclerView.RecyclerItem
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListRecyclerView.RecyclerItem.AllBrand
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListRecyclerView.RecyclerItem.FavoriteBrand
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListRecyclerView.RecyclerItem.NewArrivalBrand
import jp.ralvebex.android.dailystyling.ui.common.favorite.CommonFavoriteStoreHilt
import jp.ralvebex.android.dailystyling.ui.common.favorite.FavoriteState
import app.recycler.collectAsLiveData
import app.master2.MasterRepository
import app.model.Genre
import app.model.MasterBrand

class BrandListViewModel @ViewModelInject constructor(
    store: BrandListStore,
    favoriteStore: CommonFavoriteStoreHilt,
    masterRepository: MasterRepository,
    val accountRepository: AccountSession
) : ViewModel() {

    private val visibleBrands = masterRepository.masterData.brands.filter { !it.isBrandMix }

    val allBrands: List<Genre> =
        masterRepository.masterData.genres

    private val favoriteLiveData: LiveData<FavoriteState> = collectAsLiveData(favoriteStore)

    /**
     * Keeps only the message id of a MessageIdState, gives null for any other favorite state, and
     * skips repeated values.
     */
    val favoriteId: LiveData<Int?> =
        favoriteLiveData.map { if (it is FavoriteState.MessageIdState) it.messageId else null }.distinctUntilChanged()

    val storeLiveData: LiveData<GenreFilter> = collectAsLiveData(store)

    val sections: LiveData<List<RecyclerItem>> = storeLiveData.switchMap { state ->
        favoriteLiveData.map { favoriteState ->
            BuildSectionsFunction(state).buildSections(favoriteState)
        }
    }.distinctUntilChanged()

    /**
     * Linear scan over the account's brand codes; returns true only on an exact string match.
     */
    fun isFavoriteCode(code: String): Boolean =
        accountRepository.brandCodes.any { it == code }

    private inner class BuildSectionsFunction(private val state: GenreFilter) {
        fun buildSections(favoriteState: FavoriteState): List<RecyclerItem> {
            return mutableListOf<RecyclerItem>().apply {
                val ids = accountRepository.brandCodes

                // Favorites follow the order of the account's code list; for example, codes [B, A]
                // put brand B before brand A.
                val favoriteBrandItems = visibleBrands
                    .filter { ids.contains(it.code) }
                    .sortedWith(ByGenreOrderComparator(ids))
                // Empty favorite and new-arrival sections are left out, but the all-brands section
                // is always added, even when it is empty.
                if (favoriteBrandItems.isNotEmpty()) {
                    add(FavoriteBrand(favoriteBrandItems))
                }

                // New arrivals are brands with a non-null newBrandFlag, ordered by that flag's
                // value.
                val newArrivalItems = visibleBrands
                    .filter { it.newBrandFlag != null }
                    .sortedWith(ByNameComparator())
                if (newArrivalItems.isNotEmpty()) {
                    add(NewArrivalBrand(newArrivalItems))
                }

                // With no genre filter every visible brand is kept; otherwise a brand stays if any
                // of its genres has the filter's code.
                val brandItems = visibleBrands
                    .filter { if (state.genre != null) it.genres.any { it.code == state.genre?.code } else true }
                    .map {
                        val isFav = favoriteBrandItems.any { fav -> fav.code == it.code }

                        // Lists the master genres the brand belongs to, in master-genre order
                        // rather than the brand's own order.
                        val genres = allBrands.filter { genre ->
                            it.genres.any { it.code == genre.code }
                        }

                        BrandWithFavorite(it, isFav, genres)
                    }
                add(AllBrand(brandItems))
            }.toList()
        }

        private inner class ByGenreOrderComparator(private val brandCodes: List<String>) :
            Comparator<MasterBrand> {
            /**
             * Compares positions in brandCodes; every brand compared here passed the contains
             * filter, so no index is -1.
             */
            override fun compare(o1: MasterBrand, o2: MasterBrand): Int =
                compareValues(
                    brandCodes.indexOf(o1.code),
                    brandCodes.indexOf(o2.code)
                )
        }

        private inner class ByNameComparator : Comparator<MasterBrand> {
            override fun compare(o1: MasterBrand, o2: MasterBrand): Int =
                compareValues(o1.newBrandFlag, o2.newBrandFlag)
        }
    }
}
