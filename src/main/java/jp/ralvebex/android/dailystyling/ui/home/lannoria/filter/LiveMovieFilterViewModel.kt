/*
 * Turns the filter store's state into LiveData for the screen: the store is collected as LiveData,
 * consecutive equal states are dropped, and stateless selector objects map each state to a brand
 * list, a staff list and an optional error. A view picks one list through itemsFor by filter mode.
 * Both lists show one loading row while Idle, an "All" row plus one row per entry once loaded, and
 * nothing on an error, when the error stream carries the throwable instead.
 */
package jp.ralvebex.android.dailystyling.ui.home.lannoria.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux.LiveMovieFilterState
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux.LiveMovieFilterState.Situation
import jp.ralvebex.android.dailystyling.ui.home.lannoria.filter.flux.LiveMovieFilterStore
import app.listitem.BaseListItem
import app.listitem.ListBuilder
import app.listitem.LiveMovieFilterAllListItem
import app.listitem.LiveMovieFilterBrandListItem
import app.listitem.LiveMovieFilterStaffListItem
import app.listitem.LoadingListItem
import app.recycler.collectAsLiveData
import livemoviefilter.FilterMode

class LiveMovieFilterViewModel(
    store: LiveMovieFilterStore
) : ViewModel() {

    /**
     * Builds this view model around the given store whatever model class is requested, so callers
     * must ask only for LiveMovieFilterViewModel for the cast to hold.
     */
    class Factory(private val store: LiveMovieFilterStore) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LiveMovieFilterViewModel(store) as T
        }

    }

    /**
     * Dropping repeats here means the mapped streams below only recompute when the new state is
     * not equal to the previous one.
     */
    private val state: LiveData<LiveMovieFilterState> =
        collectAsLiveData(store).distinctUntilChanged()

    /**
     * Null unless the situation is Error.
     */
    val error: LiveData<Throwable?> = state.map(ErrorSelector)

    private val blandItems: LiveData<List<BaseListItem>> = state.map(BlandFilterSelector)
    private val staffItems: LiveData<List<BaseListItem>> = state.map(StaffFilterSelector)

    /**
     * The when has no else branch, so each new FilterMode value needs its own branch here.
     */
    fun itemsFor(type: FilterMode): LiveData<List<BaseListItem>> {
        return when (type) {
            FilterMode.BLAND -> blandItems
            FilterMode.STAFF -> staffItems
        }
    }

    private object BlandFilterSelector : Function1<LiveMovieFilterState, List<BaseListItem>> {
        override fun invoke(filter: LiveMovieFilterState): List<BaseListItem> {
            return when (val situation = filter.situation) {
                Situation.Idle -> listOf(LoadingListItem())
                is Situation.Standard -> {
                    ListBuilder {
                        // "All" is selected when no contributor is chosen; a brand row is selected
                        // when its labelCode equals the chosen contributor's, so choosing
                        // labelCode X marks only brands with X.
                        addItem(LiveMovieFilterAllListItem(isSelected = situation.selected == null))
                        addItems(situation.brands.map {
                            LiveMovieFilterBrandListItem(it, it.labelCode == situation.selected?.labelCode)
                        })
                    }.items
                }
                else -> emptyList()
            }
        }
    }

    private object StaffFilterSelector : Function1<LiveMovieFilterState, List<BaseListItem>> {
        override fun invoke(filter: LiveMovieFilterState): List<BaseListItem> {
            return when (val situation = filter.situation) {
                Situation.Idle -> listOf(LoadingListItem())
                is Situation.Standard -> {
                    ListBuilder {
                        addItem(LiveMovieFilterAllListItem(isSelected = situation.selected == null))
                        addItems(situation.staffs.map {
                            // Staff rows match the chosen contributor on staffId, the same way
                            // brand rows match on labelCode.
                            LiveMovieFilterStaffListItem(it, it.staffId == situation.selected?.staffId)
                        })
                    }.items
                }
                else -> emptyList()
            }
        }
    }

    private object ErrorSelector : Function1<LiveMovieFilterState, Throwable?> {
        override fun invoke(filter: LiveMovieFilterState): Throwable? {
            // The as? cast yields null for Idle and Standard, so the error clears as soon as a new
            // load sets Idle.
            return (filter.situation as? Situation.Error)?.throwable
        }
    }

}
