/*
 * Turns each state from the store into LiveData for a sub-category picker. The store's observable
 * is read on the background scheduler, and each state is posted into searchInput. Three LiveData
 * are mapped from it: items builds one row per sub-category of the master super-genre category
 * that matches the state, selectedName gives that category's name, and selectedId gives the
 * category's own item count from a Standard state. The subscription lasts until onCleared, and a
 * nested factory builds the view model from the same three dependencies.
 */
package jp.ralvebex.android.dailystyling.ui.search.category.supergenreitemsubcategory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidscheduler.SchedulerPair
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.ui.search.category.ItemSubCategoryRecyclerView
import app.master2.MasterRepository

class SuperGenreItemSubCategoryViewModel(
    store: SuperGenreItemSubCategoryStore,
    mySchedulers: SchedulerPair,
    masterRepository: MasterRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()

    private val searchInput: MutableLiveData<SuperGenreItemSubCategoryState> = MutableLiveData()
    val items: LiveData<List<ItemSubCategoryRecyclerView.SubCategoryListItem.SubCategoryItem>> =
        searchInput.map { state ->
            mutableListOf<ItemSubCategoryRecyclerView.SubCategoryListItem.SubCategoryItem>().apply {
                // A master entry must match both `categoryCode` and `genreCode`. If none matches,
                // `items` is an empty list.
                masterRepository.master.superGenreCategories.find {
                    it.code == state.categoryCode && it.genreCode == state.genreCode
                }?.categories?.forEach {
                    // Each master sub-category becomes one row, with its code used as both id and
                    // code. The count walks the response from superGenres to genres to categories
                    // to subCategories, matching codes at each level. For example, a Standard
                    // state with superGenreCode S, genreCode G and categoryCode C reads S, then G,
                    // then C, then the row's own code. If any level is missing, itemCount is null,
                    // but the row is still added.
                    this += ItemSubCategoryRecyclerView.SubCategoryListItem.SubCategoryItem(
                        id = it.code,
                        code = it.code,
                        name = it.name,
                        // Item counts are only known in the Standard state
                        itemCount = (state as? SuperGenreItemSubCategoryState.Standard)?.itemsCountResponse
                            ?.superGenres
                            ?.find { categoryCount -> categoryCount.code == state.superGenreCode }
                            ?.genres
                            ?.find { genreCount -> genreCount.code == state.genreCode }
                            ?.categories
                            ?.find { typeCount -> typeCount.code == state.categoryCode }
                            ?.subCategories
                            ?.find { subCategoryCount -> subCategoryCount.code == it.code }
                            ?.itemCount
                    )
                }
            }
        }

    /**
     * This runs the same master lookup as items, so the name and the rows always refer to the same
     * entry, and it is null when no entry matches.
     */
    val selectedName: LiveData<String?> =
        searchInput.map { state ->
            masterRepository.master.superGenreCategories.find {
                it.code == state.categoryCode && it.genreCode == state.genreCode
            }?.name
        }

    /**
     * This stops one level above items, at the category's own itemCount, and it is null for
     * non-Standard states or when any level is missing. distinctUntilChanged holds back a new
     * state that leaves this value unchanged.
     */
    val selectedId: LiveData<Long?> =
        searchInput.map { state ->
            (state as? SuperGenreItemSubCategoryState.Standard)?.itemsCountResponse
                ?.superGenres
                ?.find { categoryCount -> categoryCount.code == state.superGenreCode }
                ?.genres
                ?.find { genreCount -> genreCount.code == state.genreCode }
                ?.categories
                ?.find { typeCount -> typeCount.code == state.categoryCode }
                ?.itemCount
        }.distinctUntilChanged()

    /**
     * postValue is needed because onNext runs on the background scheduler. LiveData delivers the
     * value on the main thread, and if several states arrive before delivery, only the last one is
     * seen.
     */
    init {
        store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy(onNext = {
                searchInput.postValue(it)
            }).addTo(disposables)
    }

    /**
     * Disposing ends the store subscription, so no states are posted after the view model is
     * cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    class SuperGenreItemSubCategoryViewModelFactory(
        private val store: SuperGenreItemSubCategoryStore,
        private val mySchedulers: SchedulerPair,
        private val masterRepository: MasterRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * The cast is unchecked: whatever modelClass is requested, this factory returns a
         * SuperGenreItemSubCategoryViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return SuperGenreItemSubCategoryViewModel(
                store = store,
                mySchedulers = mySchedulers,
                masterRepository = masterRepository
            ) as T
        }
    }
}
