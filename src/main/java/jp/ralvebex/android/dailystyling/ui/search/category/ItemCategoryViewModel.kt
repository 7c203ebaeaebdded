/*
 * Turns the store's stream of CategoryState into data for the category screen. Each state is
 * written to a LiveData, from which the genre list, the selected genre, the recycler items and a
 * search query are derived. The store and the subscription share one CompositeDisposable, which is
 * disposed when the view model is cleared.
 */
package jp.ralvebex.android.dailystyling.ui.search.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidscheduler.SchedulerPair
import io.reactivex.disposables.CompositeDisposable
import account.AccountSession
import app.model.Genre
import app.itemsearch.ItemSearchQuery
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ItemCategoryViewModel(
    store: ItemCategoryStore,
    mySchedulers: SchedulerPair,
    private val accountRepository: AccountSession
) :
    ViewModel() {

    class Factory(
        private val store: ItemCategoryStore,
        private val mySchedulers: SchedulerPair,
        private val accountRepository: AccountSession
    ) :
        ViewModelProvider.NewInstanceFactory() {

        /**
         * Ignores modelClass and always builds an ItemCategoryViewModel from the injected store,
         * schedulers and session; the cast assumes that class was requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ItemCategoryViewModel(
                store,
                mySchedulers,
                accountRepository
            ) as T
    }

    private val disposables = CompositeDisposable()
    private val state = MutableLiveData<CategoryState>()

    init {
        // The store itself joins the disposables, so clearing the view model disposes it too.
        store.addTo(disposables)
        store
            .stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy(onNext = {
                state.value = it
            })
            .addTo(disposables)
    }

    /**
     * Empty until the first state arrives.
     */
    val items: List<Genre>
        get() = state.value?.genres ?: listOf()

    /**
     * Before any state has arrived, items is empty, so this throws NoSuchElementException.
     */
    val selectedGenre: Genre
        get() = state.value?.selectedGenre ?: items.first()

    /**
     * Rebuilt for each state as one header item followed by one CategoryItem per category of the
     * selected genre. distinctUntilChanged drops a list equal to the previous one, relying on the
     * items' equality.
     */
    val itemsLiveData: LiveData<List<ItemCategoryRecyclerView.ListItem>> =
        state.map { state ->
            val items = mutableListOf<ItemCategoryRecyclerView.ListItem>()
            items.add(
                ItemCategoryRecyclerView.ListItem.HeaderItem(
                    firstSelectPosition = state.genres.indexOf(state.selectedGenre),
                    genres = state.genres
                )
            )
            items.addAll(
                state.itemsForSelectedGenre.map {
                    ItemCategoryRecyclerView.ListItem.CategoryItem(
                        id = it.code,
                        category = it,
                        itemCount = (state as? CategoryState.Standard)
                            ?.itemsCountResponse
                            ?.genres
                            ?.firstOrNull { genre ->
                                genre.code == it.genreCode
                            }
                            ?.categories
                            ?.firstOrNull { category ->
                                category.code == it.code
                            }
                            ?.itemCount
                    )
                }
            )

            return@map items.toList()
        }.distinctUntilChanged()

    /**
     * The default query with only genreCode replaced; genreCode is null while no state has
     * arrived.
     */
    fun buildSearchCondition(): ItemSearchQuery = ItemSearchQuery
        .createDefault()
        .copy(genreCode = state.value?.selectedGenre?.code)

    /**
     * Disposing stops both the state subscription and the store before the view model goes away.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
