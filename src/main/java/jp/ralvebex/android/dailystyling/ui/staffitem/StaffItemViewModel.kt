/*
 * Turns a staff member's item data into LiveData values for the screen. A store emits
 * StaffItemState objects, which are written into one MutableLiveData. Every exposed value (loading
 * flag, empty and error messages, categories, items) is mapped from that state, so they all
 * describe the same latest state. User actions such as choosing a category or refreshing go to the
 * action creator, not to the state. The store subscription lives in a CompositeDisposable that
 * onCleared disposes.
 */
package jp.ralvebex.android.dailystyling.ui.staffitem

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidscheduler.SchedulerPair
import app.ext.StringResources
import app.master2.Master
import app.master2.MasterRepository
import app.util.errorMessage
import jp.ralvebex.android.dailystyling.R
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import staff.StaffItemCategoryDpo
import staff.StaffItemDpo

class StaffItemViewModel(
    private val masterRepository: MasterRepository,
    private val actionCreator: StaffItemActionCreator,
    private val application: Application,
    params: StaffItemFragment.TransitionParams,
    store: StaffItemStore,
    mySchedulers: SchedulerPair
) : ViewModel() {

    /**
     * Holds the store subscription so that onCleared can end it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Written only by the store subscription in init; the public LiveData values below are all
     * mapped from it.
     */
    private val state: MutableLiveData<StaffItemState> = MutableLiveData()
    val stores = arrayOf(actionCreator, store)

    private val staffCode = params.staffId
    val categoryCode = params.staffName

    val loading = state.map {
        it is StaffItemState.Loading
    }

    // Empty when there are no categories or no items in the selected category.
    private val emptyState = state.map {
        when (it) {
            // Loading and Error states never count as empty, so the empty message can only appear
            // for a Standard state.
            !is StaffItemState.Standard -> false
            else -> {
                val categories = it.staffItemResponse?.categories
                val items = it.staffItemResponse?.items?.let { items ->
                    items.filter { item -> item.categoryCode == it.currentCategoryCode }
                }
                // For example, two categories but no item whose categoryCode equals
                // currentCategoryCode gives true.
                items.isNullOrEmpty() or categories.isNullOrEmpty()
            }
        }
    }

    val emptyMessage = emptyState.map {
        val message = StringResources.getString(R.string.staff_item_empty_message, application)
        // A null value stands for no message to show.
        if (it) message else null
    }

    val errorMessage = state.map {
        when (it) {
            is StaffItemState.Error -> {
                // An Error state without a throwable yields a null message.
                it.throwable?.let {
                    errorMessage(it, application)
                }
            }
            else -> null
        }
    }

    fun selectCategory(categoryCode: String) {
        actionCreator.selectCategory(categoryCode)
    }

    fun refresh() {
        actionCreator.refresh()
    }

    val masterData: Master = masterRepository.master

    val categories = state.map {
        // A missing response or category list gives an empty list, never null.
        val staffResponse = it.staffItemResponse ?: return@map emptyList<StaffItemCategoryDpo>()
        val categories = staffResponse.categories ?: return@map emptyList<StaffItemCategoryDpo>()
        // Categories unknown to the master data are skipped.
        categories.mapNotNull { category ->
            val masterCategory = masterData.categories.find {
                it.code == category.code
            } ?: return@mapNotNull null
            // At most the category whose code matches currentCategoryCode is marked selected.
            val isSelected = it.currentCategoryCode == category.code
            // If the genre is not found, the category is still shown, with a null genre name.
            val masterGenre = masterData.genres.find {
                it.code == masterCategory.genreCode
            }
            StaffItemCategoryDpo(
                isSelected,
                category,
                masterCategory.imageUrl,
                masterGenre?.name
            )
        }
    }

    val items = state.map {
        val items = it.staffItemResponse?.items ?: return@map emptyList<StaffItemDpo>()
        items.filter { item ->
            item.categoryCode == it.currentCategoryCode
        }.map { item ->
            val isFavorite = it.favoriteIds.any { favoriteId ->
                item.itemCode == favoriteId
            }
            StaffItemDpo(isFavorite, item)
        }
    }

    val selectedCategory = state.map {
        it.favoriteItemSnackBarDisplayStatus
    }

    init {
        store.observeState()
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy(onNext = {
                this.state.value = it
            })
            .addTo(disposables)

        // Loading is deferred until the action creator runs this on-create callback, which passes
        // the staff code.
        actionCreator.setOnCreate {
            actionCreator.loadStaff(staffCode)
        }
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    class Factory(
        private val masterRepository: MasterRepository,
        private val actionCreator: StaffItemActionCreator,
        private val store: StaffItemStore,
        private val mySchedulers: SchedulerPair,
        private val application: Application,
        private val params: StaffItemFragment.TransitionParams
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * The factory always builds a StaffItemViewModel, whatever modelClass is requested, so the
         * cast is unchecked.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return StaffItemViewModel(
                masterRepository, actionCreator, application, params, store, mySchedulers
            ) as T
        }
    }
}
