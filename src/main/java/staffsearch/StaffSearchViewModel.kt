/*
 * Turns the staff search conditions emitted by a store into two LiveData streams: display rows for
 * a filter list, and a query object built from the matching master entries. The store's state
 * observable writes into selectedConditions, and both mapped streams derive from it. The option
 * getters read its current value to mark which dialog choice is selected. The master lists are
 * captured at construction. The store and the subscription share one CompositeDisposable, which is
 * disposed when the ViewModel is cleared.
 */
package staffsearch

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidscheduler.SchedulerPair
import app.ext.getString
import app.master2.MasterRepository
import io.reactivex.disposables.CompositeDisposable
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import jp.ralvebex.android.dailystyling.gateways.enums.toLowerName
import jp.ralvebex.android.dailystyling.ui.dialog.SingleChoiceDialogFragment.DialogItem
import jp.ralvebex.android.dailystyling.ui.search.staff.StaffFilterRecyclerView.StaffFilterItem
import jp.ralvebex.android.dailystyling.ui.search.staff.StaffFilterRecyclerView.StaffFilterItem.Header
import jp.ralvebex.android.dailystyling.ui.search.staff.StaffFilterRecyclerView.StaffFilterItem.ConditionItem
import jp.ralvebex.android.dailystyling.ui.search.staff.conditions.StaffSearchConditions
import jp.ralvebex.android.dailystyling.ui.search.staff.conditions.StaffSearchConditionsStore
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class StaffSearchViewModel(
    store: StaffSearchConditionsStore,
    mySchedulers: SchedulerPair,
    masterRepository: MasterRepository,
    private val context: Application
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Holds the latest conditions from the store and is null until the first emission, so before
     * then the option getters compare every code against null.
     */
    private val selectedConditions = MutableLiveData<StaffSearchConditions>()
    private val brands = masterRepository.master.brands
    private val heights = masterRepository.master.heightRanges
    /**
     * Gender choices are fixed to these two, in this order, and both the gender filter row and
     * genderOptions look codes up here.
     */
    private val genders = listOf(Gender.WOMEN, Gender.MEN)
    // The weight entry with id "0" is not offered as a choice
    private val weights = masterRepository.master.qaWeights?.filter { it.id != "0" } ?: emptyList()
    private val ages = masterRepository.master.qaAges ?: emptyList()
    private val bodyCharacteristics = masterRepository.master.bodyCharacteristics ?: emptyList()

    /**
     * Builds a fixed list of eight rows: a header, then brand, store, gender, height, weight, age
     * and body characteristic, in that order. Each value is the label of the master entry whose
     * code matches the condition, or null when the condition is unset or matches nothing. For
     * example, a weightCode of "0" yields null because that entry was filtered out of weights.
     * distinctUntilChanged relies on the items' equality to drop a rebuilt list that equals the
     * previous one.
     */
    val filterItems: LiveData<List<StaffFilterItem>> =
        selectedConditions.map { conditions ->
            mutableListOf<StaffFilterItem>(Header()).apply {
                val text = getString(R.string.filter_label_brand, context)
                val value = brands.firstOrNull { it.code == conditions.brandCode }?.labelName
                add(ConditionItem.Brand(text, value))
            }.apply {
                val text = getString(R.string.filter_label_store, context)
                // Without a brand no store can be chosen, so a hint is shown instead
                val value = if (conditions.brandCode == null) {
                    getString(R.string.staff_search_store_brand_empty, context)
                } else {
                    conditions.store?.name
                }
                add(ConditionItem.Store(text, value))
            }.apply {
                val text = getString(R.string.filter_label_gender, context)
                val value = genders.firstOrNull { it.code == conditions.genderCode }?.toLowerName()
                add(ConditionItem.Gender(text, value))
            }.apply {
                val text = getString(R.string.filter_label_height, context)
                val value = heights.firstOrNull { it.code == conditions.heightCode }?.name
                add(ConditionItem.Height(text, value))
            }.apply {
                val text = getString(R.string.filter_label_weight, context)
                val value = weights.firstOrNull { it.id == conditions.weightCode }?.weightRange
                add(ConditionItem.Weight(text, value))
            }.apply {
                val text = getString(R.string.filter_label_age, context)
                val value = ages.firstOrNull { it.masterId == conditions.ageCode }?.ageRange
                add(ConditionItem.Age(text, value))
            }.apply {
                val text = getString(R.string.filter_label_body_characteristic, context)
                val value = bodyCharacteristics.firstOrNull { it.code == conditions.bodyCharacteristicCode }?.name
                add(ConditionItem.BodyCharacteristic(text, value))
            }.toList()
            }.distinctUntilChanged()

    /**
     * Resolves each code into its full master entry, so consumers get ranges and names rather than
     * bare codes. Codes with no match become null entries, while brandCode and genderCode pass
     * through unchanged. This stream has no distinctUntilChanged, so every store emission produces
     * a new query.
     */
    val searchConditions: LiveData<StaffSearchConditionsQuery> =
        selectedConditions.map { conditions ->
            val brandCode = conditions.brandCode
            // The label code comes from the matched brand rather than from the conditions, and
            // falls back to an empty code when no brand matches.
            val labelCode = brands.firstOrNull { it.code == conditions.brandCode }?.labelCode ?: ""
            val height = heights.firstOrNull { it.code == conditions.heightCode }
            val weight = weights.firstOrNull { it.id == conditions.weightCode }
            val age = ages.firstOrNull { it.masterId == conditions.ageCode }
            val bodyCharacteristic = bodyCharacteristics.firstOrNull { it.code == conditions.bodyCharacteristicCode }

            return@map StaffSearchConditionsQuery(
                brandCode = brandCode,
                labelCode = labelCode,
                store = conditions.store,
                genderCode = conditions.genderCode,
                height = height,
                weight = weight,
                age = age,
                bodyCharacteristic = bodyCharacteristic
            )
        }

    init {
        // The ViewModel takes over disposal of the store along with its own subscription.
        store.addTo(disposables)
        // Every state the store emits replaces selectedConditions, which drives both mapped
        // streams above.
        store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy {
                selectedConditions.value = it
            }
            .addTo(disposables)
    }

    /**
     * Computed on each access from the current conditions, so a dialog built from it shows the
     * selection as it stands when the dialog opens; the other option getters work the same way.
     */
    val brandOptions: List<DialogItem> get() =
        brands.map { brand ->
            DialogItem(
                code = brand.code,
                label = brand.labelName,
                selected = brand.code == selectedConditions.value?.brandCode
            )
        }

    val heightOptions: List<DialogItem> get() =
        heights.map { height ->
            DialogItem(
                code = height.code,
                label = height.name,
                selected = height.code == selectedConditions.value?.heightCode
            )
        }

    /**
     * Labels come from toLowerName, which is the same text the gender filter row shows.
     */
    val genderOptions: List<DialogItem> get() =
        genders.map { gender ->
            DialogItem(
                code = gender.code,
                label = gender.toLowerName(),
                selected = gender.code == selectedConditions.value?.genderCode
            )
        }

    /**
     * Built from the filtered weights, so the entry with id "0" never appears as a choice.
     */
    val weightOptions: List<DialogItem> get() =
        weights.map { weight ->
            DialogItem(
                code = weight.id,
                label = weight.weightRange,
                selected = weight.id == selectedConditions.value?.weightCode
            )
        }
    val ageOptions: List<DialogItem> get() =
            ages.map { age ->
                DialogItem(
                    code = age.masterId,
                    label = age.ageRange,
                    selected = age.masterId == selectedConditions.value?.ageCode
                )
            }
    /**
     * As with the other getters, an unset bodyCharacteristicCode leaves every entry unselected
     * unless an entry's code is itself null.
     */
    val bodyCharacteristicOptions: List<DialogItem> get() =
            bodyCharacteristics.map { bodyCharacteristic ->
                DialogItem(
                    code = bodyCharacteristic.code,
                    label = bodyCharacteristic.name,
                    selected = bodyCharacteristic.code == selectedConditions.value?.bodyCharacteristicCode
                )
            }
    /**
     * Disposing first stops further store emissions and releases the store before the ViewModel
     * finishes clearing.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * Supplies the constructor dependencies that the default no-argument factory cannot provide.
     */
    class Factory(
        private val store: StaffSearchConditionsStore,
        private val mySchedulers: SchedulerPair,
        private val masterRepository: MasterRepository,
        private val context: Application
    ) : ViewModelProvider.NewInstanceFactory() {

        /**
         * The requested class is never checked and a StaffSearchViewModel is always returned, so
         * this factory must only be asked for that type.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            StaffSearchViewModel(
                store = store,
                mySchedulers = mySchedulers,
                masterRepository = masterRepository,
                context = context
            ) as T
    }
}
