/*
 * Turns the filter state emitted by a store into two LiveData views of the same data: rows showing
 * each condition's display name, and the search query built from the conditions. Each state the
 * store emits is written into queryInput, and both derived values recompute from it. buildOptions
 * builds single-choice dialog entries for one filter type and marks the entry that matches a given
 * query. The subscription and the store itself are held in one CompositeDisposable and released
 * together in onCleared.
 */
package jp.ralvebex.android.dailystyling.ui.search.styling.filter

import androidscheduler.SchedulerPair
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.ui.dialog.SingleChoiceDialogFragment
import jp.ralvebex.android.dailystyling.ui.search.styling.filter.FilterCondition.AgeCondition
import jp.ralvebex.android.dailystyling.ui.search.styling.filter.FilterCondition.BodyShapeCondition
import jp.ralvebex.android.dailystyling.ui.search.styling.filter.FilterCondition.BrandCondition
import jp.ralvebex.android.dailystyling.ui.search.styling.filter.FilterCondition.FilterType
import jp.ralvebex.android.dailystyling.ui.search.styling.filter.FilterCondition.GenreCondition
import jp.ralvebex.android.dailystyling.ui.search.styling.filter.FilterCondition.HeightCondition
import jp.ralvebex.android.dailystyling.ui.search.styling.filter.FilterCondition.StylingCategoryCondition
import jp.ralvebex.android.dailystyling.ui.style.styling.StyleStylingQuery
import app.master2.Master
import app.master2.MasterRepository

class StylingFilterViewModel(
    private val store: StyleStylingFilterStore,
    mySchedulers: SchedulerPair,
    masterRepository: MasterRepository
) : ViewModel() {

    /**
     * Read once at construction; every name lookup, query build and option list below uses this
     * same instance.
     */
    private val master: Master = masterRepository.getMaster()
    private val disposables = CompositeDisposable()
    /**
     * Holds the latest store state. Until the store first emits, filterItems and styleQuery have
     * no value.
     */
    private val queryInput = MutableLiveData<StyleStylingFilterState>()

    /**
     * One row per condition, in the order of filterConditions. The name is null when no master
     * entry matches the code, e.g. a brandCode found in no brand yields FilterItem(type, null).
     */
    val filterItems: LiveData<List<StyleStylingFilterRecyclerView.StylingFilterItem.FilterItem>> = queryInput.map { params ->
        val conditions = params.filterConditions
        return@map conditions.map {
            when (it) {
                is AgeCondition -> {
                    // qaAges is nullable, so the age name is also null when the master has no age
                    // list.
                    val name = master.qaAges?.firstOrNull { qaAge ->
                        qaAge.masterId == it.ageCode
                    }?.ageRange
                    StyleStylingFilterRecyclerView.StylingFilterItem.FilterItem(it.type, name)
                }
                is BrandCondition -> {
                    val name = master.brands.firstOrNull { brand ->
                        brand.code == it.brandCode
                    }?.labelName
                    StyleStylingFilterRecyclerView.StylingFilterItem.FilterItem(it.type, name)
                }
                is GenreCondition -> {
                    val name = master.genres.firstOrNull { genre ->
                        genre.code == it.genreCode
                    }?.stylingGenreName
                    StyleStylingFilterRecyclerView.StylingFilterItem.FilterItem(it.type, name)
                }
                is HeightCondition -> {
                    val name = master.heights.firstOrNull { height ->
                        height.code == it.heightCode
                    }?.name
                    StyleStylingFilterRecyclerView.StylingFilterItem.FilterItem(it.type, name)
                }
                is BodyShapeCondition -> {
                    val name = master.bodyShapes.firstOrNull { bodyShape ->
                        bodyShape.code == it.bodyShapeCode
                    }?.name
                    StyleStylingFilterRecyclerView.StylingFilterItem.FilterItem(it.type, name)
                }
                is StylingCategoryCondition -> {
                    val themeName = master.stylingCategories.firstOrNull { category ->
                        category.id == it.categoryId
                    }?.name
                    StyleStylingFilterRecyclerView.StylingFilterItem.FilterItem(it.type, themeName)
                }
            }
        }
    }

    val styleQuery: LiveData<StyleStylingQuery> = queryInput.map { params ->
        val params1 = params.filterConditions
        // Each first() throws NoSuchElementException if the conditions lack that kind, so the
        // state must carry one condition of each of the six kinds. labelCodes collects the
        // non-null labelCodes of every brand whose code equals the selected brandCode. ageCodes
        // becomes a one-element list, or an empty list when ageCode is null.
        return@map StyleStylingQuery(
            genreCode = params1.filterIsInstance<GenreCondition>().first().genreCode,
            labelCodes = master.brands.filter { brand ->
                brand.code == params1.filterIsInstance<BrandCondition>().first().brandCode
            }.mapNotNull { it.labelCode },
            ageCodes = params1.filterIsInstance<AgeCondition>()
                .first().ageCode.let { listOfNotNull(it) },
            heightCode = params1.filterIsInstance<HeightCondition>().first().heightCode,
            sortType = params.sortType,
            bodyShapeCode = params1.filterIsInstance<BodyShapeCondition>()
                .first().bodyShapeCode,
            stylingCategoryId = params1.filterIsInstance<StylingCategoryCondition>()
                .first().categoryId
        )
    }

    init {
        // addTo requires a Disposable, so the store is disposed along with the subscription when
        // the view model is cleared.
        store.addTo(disposables)
        store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy { queryInput.value = it }
            .addTo(disposables)
    }

    /**
     * Disposing before super.onCleared stops further state from reaching queryInput once the view
     * model is being torn down.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Returns the dialog entries for one filter type, with the selected flag computed from the
     * given query rather than from the current state.
     */
    fun buildOptions(type: FilterType, query: StyleStylingQuery) =
        when (type) {
            FilterType.GENRE -> master.genres.map { genre ->
                SingleChoiceDialogFragment.DialogItem(genre.code, genre.stylingGenreName, genre.code == query.genreCode)
            }
            // Offers only active brands that are not brand mixes. An entry counts as selected when
            // the query's labelCodes contain its labelCode, so brands sharing a label are all
            // marked.
            FilterType.BRAND -> master.activeBrands.filterNot { it.isBrandMix }.map { brand ->
                SingleChoiceDialogFragment.DialogItem(
                    brand.code,
                    brand.labelName,
                    query.labelCodes.contains(brand.labelCode)
                )
            }
            // Only the first age code is compared, and an empty list is returned when qaAges is
            // null.
            FilterType.AGE -> master.qaAges?.map { age ->
                SingleChoiceDialogFragment.DialogItem(age.masterId, age.ageRange, age.masterId == query.ageCodes.firstOrNull())
            } ?: emptyList()
            // Options list the generic defaultHeights, while filterItems looks names up in heights.
            FilterType.HEIGHT -> master.defaultHeights.map { height ->
                SingleChoiceDialogFragment.DialogItem(height.code, height.name, height.code == query.heightCode)
            }
            // Themes match on category id, the same key StylingCategoryCondition uses in
            // filterItems.
            FilterType.THEME -> master.stylingCategories.map { category ->
                SingleChoiceDialogFragment.DialogItem(category.id, category.name, category.id == query.stylingCategoryId)
            }
            FilterType.BODY_SHAPE -> master.bodyShapes.map { bodyShape ->
                SingleChoiceDialogFragment.DialogItem(
                    bodyShape.code,
                    bodyShape.name,
                    bodyShape.code == query.bodyShapeCode
                )
            }
        }

    /**
     * Passes the store, schedulers and repository straight through to each view model it creates.
     */
    class Factory(
        private val store: StyleStylingFilterStore,
        private val schedulers: SchedulerPair,
        private val masterRepository: MasterRepository
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored and a StylingFilterViewModel is always built. The unchecked cast
         * means a request for any other class only fails later, with a ClassCastException where
         * the result is used.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            @Suppress("UNCHECKED_CAST")
            StylingFilterViewModel(store, schedulers, masterRepository) as T
    }
}
