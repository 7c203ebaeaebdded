/*
 * Turns the filter state emitted by a StaffSearchFilterStore into data for a staff search filter
 * screen. Each state the store pushes is stored in selectedFilter. Two derived LiveData read that
 * state: one builds the display rows, and one builds a StaffSearchConditionsQuery. Both resolve
 * the selected codes against master lists that are read once at construction. The item methods
 * build single-choice dialog lists from those same lists and mark the entry matching the current
 * state. The store and its subscription share one CompositeDisposable, which onCleared disposes.
 */
package staff.search.filter

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidscheduler.SchedulerPair
import app.ext.StringResources
import app.master2.MasterRepository
import app.model.HeightRange
import app.model.MasterBrand
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import jp.ralvebex.android.dailystyling.gateways.enums.toLowerName
import jp.ralvebex.android.dailystyling.ui.dialog.SingleChoiceDialogFragment
import jp.ralvebex.android.dailystyling.ui.search.staff.StaffFilterRecyclerView.StaffFilterItem
import jp.ralvebex.android.dailystyling.ui.search.staff.filter.StaffSearchFilter
import jp.ralvebex.android.dailystyling.ui.search.staff.filter.StaffSearchFilterStore
import staffsearch.StaffSearchConditionsQuery

/**
 * context is used only to look up the row title strings in filterLabels.
 */
class StaffFilterViewModel(
    store: StaffSearchFilterStore,
    mySchedulers: SchedulerPair,
    masterRepository: MasterRepository,
    private val context: Application
) : ViewModel() {

    /**
     * Holds both the store and the subscription to its state, so the single dispose in onCleared
     * ends both.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Holds the latest state from the store. It is empty until the first emission, so the mapped
     * LiveData emit nothing before then.
     */
    private val selectedFilter = MutableLiveData<StaffSearchFilter>()

    /**
     * Each master list is read once, here, and stays fixed for the life of this view model.
     */
    private val brands: List<MasterBrand> = masterRepository.masterData().brands
    private val heights: List<HeightRange> = masterRepository.masterData().heights
    private val genders: List<Gender> = listOf(Gender.WOMEN, Gender.MEN)
    // Weight entries with id "0" are left out of the choices
    private val weights = masterRepository.masterData().qaWeights?.filter { it.id != "0" } ?: emptyList()
    /**
     * A null ages or bodyCharacteristics list becomes empty, so lookups find nothing, the row
     * shows no condition text and the dialog has no entries.
     */
    private val ages = masterRepository.masterData().qaAges ?: emptyList()
    private val bodyCharacteristics = masterRepository.masterData().bodyCharacteristics ?: emptyList()

    /**
     * Rows are always in this order: header, brand, store, gender, height, weight, age, body
     * characteristic. distinctUntilChanged skips a rebuilt list that equals the previous one.
     */
    val filterLabels = selectedFilter.map {
        buildList {
            add(StaffFilterItem.Header())

            val param = StringResources.getString(R.string.filter_label_brand, context)
            // A null or unknown brand code leaves conditionText null, so the row shows only its
            // title.
            val value = brands.find { brand -> brand.code == it.brandCode }
            add(
                StaffFilterItem.ConditionItem.Brand(
                    titleText = param,
                    conditionText = value?.labelName
                )
            )

            val label = StringResources.getString(R.string.filter_label_store, context)
            // Without a brand the store row shows a placeholder text
            val value1 = when (it.brandCode) {
                null -> StringResources.getString(R.string.staff_search_store_brand_empty, context)
                else -> it.store?.name
            }
            add(
                StaffFilterItem.ConditionItem.Store(
                    titleText = label,
                    conditionText = value1
                )
            )

            val param1 = StringResources.getString(R.string.filter_label_gender, context)
            // Only WOMEN and MEN can match; any other genderCode gives null.
            val value2 = genders.find { gender -> gender.code == it.genderCode }
            add(
                StaffFilterItem.ConditionItem.Gender(
                    titleText = param1,
                    conditionText = value2?.toLowerName()
                )
            )

            val param2 = StringResources.getString(R.string.filter_label_height, context)
            val value3 = heights.find { height -> height.code == it.heightCode }
            add(
                StaffFilterItem.ConditionItem.Height(
                    titleText = param2,
                    conditionText = value3?.name
                )
            )

            val param3 = StringResources.getString(R.string.filter_label_weight, context)
            // Weights are matched by id against the already filtered list, so a weightCode of "0"
            // finds nothing and gives null.
            val value4 = weights.find { weight -> weight.id == it.weightCode }
            add(
                StaffFilterItem.ConditionItem.Weight(
                    titleText = param3,
                    conditionText = value4?.weightRange
                )
            )

            val param4 = StringResources.getString(R.string.filter_label_age, context)
            // Ages are matched by masterId, not by a code field.
            val value5 = ages.find { age -> age.masterId == it.ageCode }
            add(
                StaffFilterItem.ConditionItem.Age(
                    titleText = param4,
                    conditionText = value5?.ageRange
                )
            )

            val param5 = StringResources.getString(R.string.filter_label_body_characteristic, context)
            val value6 = bodyCharacteristics.find { bodyCharacteristic -> bodyCharacteristic.code == it.bodyCharacteristicCode }
            add(
                StaffFilterItem.ConditionItem.BodyCharacteristic(
                    titleText = param5,
                    conditionText = value6?.name
                )
            )
        }
    }.distinctUntilChanged()

    /**
     * Resolves the same codes into objects for the search query, using the same lookups as
     * filterLabels. labelCode becomes an empty string when the brand is not found. Unlike
     * filterLabels, there is no distinctUntilChanged, so every state emits.
     */
    val selectionState = selectedFilter.map {
        StaffSearchConditionsQuery(
            brandCode = it.brandCode,
            labelCode = brands.find { brand -> brand.code == it.brandCode }?.labelCode.orEmpty(),
            store = it.store,
            genderCode = it.genderCode,
            height = heights.find { height -> height.code == it.heightCode },
            weight = weights.find { weight -> weight.id == it.weightCode },
            age = ages.find { age -> age.masterId == it.ageCode },
            bodyCharacteristic = bodyCharacteristics.find { bodyCharacteristic -> bodyCharacteristic.code == it.bodyCharacteristicCode }
        )
    }

    /**
     * Before the store's first state, the right side of the comparison is null, so no brand is
     * marked selected.
     */
    fun brandItems(): List<SingleChoiceDialogFragment.DialogItem> {
        return brands.map {
            SingleChoiceDialogFragment.DialogItem(
                code = it.code,
                label = it.labelName,
                selected = it.code == selectedFilter.value?.brandCode
            )
        }
    }

    fun heightItems(): List<SingleChoiceDialogFragment.DialogItem> {
        return heights.map {
            SingleChoiceDialogFragment.DialogItem(
                code = it.code,
                label = it.name,
                selected = it.code == selectedFilter.value?.heightCode
            )
        }
    }

    /**
     * Labels come from toLowerName, so the dialog text matches the gender row's condition text.
     */
    fun genderItems(): List<SingleChoiceDialogFragment.DialogItem> {
        return genders.map {
            SingleChoiceDialogFragment.DialogItem(
                code = it.code,
                label = it.toLowerName(),
                selected = it.code == selectedFilter.value?.genderCode
            )
        }
    }

    /**
     * id is used as the dialog code, so a chosen entry matches the weightCode lookup above.
     */
    fun weightItems(): List<SingleChoiceDialogFragment.DialogItem> {
        return weights.map {
            SingleChoiceDialogFragment.DialogItem(
                code = it.id,
                label = it.weightRange,
                selected = it.id == selectedFilter.value?.weightCode
            )
        }
    }

    /**
     * masterId is used as the code, matching how ageCode is resolved in filterLabels and
     * selectionState.
     */
    fun ageItems(): List<SingleChoiceDialogFragment.DialogItem> {
        return ages.map {
            SingleChoiceDialogFragment.DialogItem(
                code = it.masterId,
                label = it.ageRange,
                selected = it.masterId == selectedFilter.value?.ageCode
            )
        }
    }

    fun bodyCharacteristicItems(): List<SingleChoiceDialogFragment.DialogItem> {
        return bodyCharacteristics.map {
            SingleChoiceDialogFragment.DialogItem(
                code = it.code,
                label = it.name,
                selected = it.code == selectedFilter.value?.bodyCharacteristicCode
            )
        }
    }

    /**
     * The store is added to disposables along with the subscription, so both are disposed
     * together. Each state from stateObservable is observed on the background scheduler and
     * written to selectedFilter.
     */
    init {
        store.addTo(disposables)
        store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy(onNext = {
                selectedFilter.value = it
            })
            .addTo(disposables)
    }

    /**
     * Disposing here stops the store from sending more states to a cleared view model.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    class Factory(
        private val store: StaffSearchFilterStore,
        private val mySchedulers: SchedulerPair,
        private val masterRepository: MasterRepository,
        private val context: Application
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * modelClass is not checked, and the cast is unchecked. This is only valid when
         * StaffFilterViewModel is the class requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return StaffFilterViewModel(
                store,
                mySchedulers,
                masterRepository,
                context
            ) as T
        }
    }
}
