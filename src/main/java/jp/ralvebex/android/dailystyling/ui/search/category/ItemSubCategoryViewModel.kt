/*
 * Holds the state pushed by the store for the sub-category screen and derives the list rows and a
 * count from it. The init block subscribes to the store's stream and writes each emitted state
 * into state. Both items and selectedId are mapped from that LiveData and re-emit only when their
 * value changes. The store and the subscription share one CompositeDisposable, which is released
 * in onCleared. buildSearchCondition reads the latest state, so it reflects whatever the store
 * pushed last.
 */
package jp.ralvebex.android.dailystyling.ui.search.category

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import io.reactivex.disposables.CompositeDisposable
import app.itemsearch.ItemSearchQuery
import androidscheduler.SchedulerPair
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ItemSubCategoryViewModel(
    store: ItemSubCategoryStore,
    mySchedulers: SchedulerPair
) : ViewModel() {
    private val disposables = CompositeDisposable()
    private val state = MutableLiveData<CategoryUiState>()
    val items = state.map { uiState ->
        val list = ArrayList<ItemSubCategoryRecyclerView.SubCategoryListItem>()

        // Each sub-category's count is found by walking the response in three steps: the genre
        // matching the current genre code, then the current category, then the entry with the same
        // sub-category code. If any step finds no match, the count is left null.
        val subCategory = uiState.subCategories.map {
            val state = uiState as? CategoryUiState.Standard
            // Item count of this sub category within the current genre and category
            val categoryCount: Long? =
                state?.itemsCountResponse?.genres
                    ?.firstOrNull { it.code == buildSearchCondition().genreCode }
                    ?.categories
                    ?.firstOrNull { it.code == this.state.value?.category?.code }
                    ?.subCategories
                    ?.firstOrNull { itCount -> itCount.code == it.code }
                    ?.itemCount
            ItemSubCategoryRecyclerView.SubCategoryListItem.SubCategoryItem(it.code, it.code, it.name, categoryCount)
        }

        list.addAll(subCategory)
        list.toList()
    }.distinctUntilChanged()

    /**
     * This is the item count of the current category within the current genre. It is null when the
     * state is not Standard or when no match exists.
     */
    val selectedId = state.map { uiState ->
        val state = uiState as? CategoryUiState.Standard
        state?.itemsCountResponse?.genres
            ?.firstOrNull { it.code == buildSearchCondition().genreCode }
            ?.categories
            ?.firstOrNull { it.code == uiState.category?.code }
            ?.itemCount
    }.distinctUntilChanged()

    init {
        store.addTo(disposables)
        store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy(onNext = { state.value = it })
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    val title: String? get() = state.value?.category?.name

    /**
     * A null genre leaves genreCode null, and a null category gives an empty categoryCodes list.
     */
    fun buildSearchCondition() =
        ItemSearchQuery.createDefault().copy(
            genreCode = state.value?.genre?.code,
            categoryCodes = listOfNotNull(state.value?.category?.code)
        )

    class Factory(
        private val store: ItemSubCategoryStore,
        private val mySchedulers: SchedulerPair
    ) : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ItemSubCategoryViewModel(store, mySchedulers) as T
    }
}
