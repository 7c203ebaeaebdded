/*
 * Turns states from a StaffSearchStoreStore into the row list a screen observes: a header naming
 * the brand and showing the current area selection, then the rows for that state. Each state from
 * the store's observable is written into inputState, and liveRows maps every value into a fresh
 * list. The store and that subscription share one CompositeDisposable, which onCleared disposes.
 * selectArea only changes what the next header reports as selected; it does not rebuild the rows
 * by itself.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.store

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidscheduler.SchedulerPair
import app.ext.StringResources
import app.master2.MasterRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.dialog.AreaSelectType
import jp.ralvebex.android.dailystyling.ui.search.staff.store.StaffSearchStoreRecyclerView.ListItem

class StaffSearchStoreViewModel(
    store: StaffSearchStoreStore,
    mySchedulers: SchedulerPair,
    masterRepository: MasterRepository,
    context: Application
) : ViewModel() {

    private val application = context
    private val disposables: CompositeDisposable = CompositeDisposable()

    // Starts from the store's state, so liveRows has rows before the first posted state arrives.
    private val inputState = MutableLiveData(store.state)
    private val brands = masterRepository.master.brands
    private val areas = masterRepository.master.areas

    private val selectionState = MutableLiveData(SearchAreaType.LOCATION)

    /**
     * Flattens areas into one list in which each area is followed by its prefectures: area A with
     * prefectures p1 and p2 and area B with none give AreaType(A), PrefectureType(A, p1),
     * PrefectureType(A, p2), AreaType(B).
     */
    val rows = areas.flatMap { area ->
        listOf(
            AreaSelectType.AreaType(area)
        ) + area.prefectures.map { prefecture ->
            AreaSelectType.PrefectureType(
                area = area,
                prefecture = prefecture
            )
        }
    }

    val liveRows = inputState.map {
        // The header is built before the state type is checked, so a brand code missing from the
        // master throws here even for load or error states.
        val header = buildHeader(it)
        val items = when (it) {
            is StaffSearchStoreAction.Standard -> {
                it.result.map { dpo ->
                    ListItem.Item(
                        store = dpo
                    )
                }
            }
            is StaffSearchStoreAction.Load -> {
                listOf(ListItem.Load())
            }
            is StaffSearchStoreAction.Error -> {
                listOf(ListItem.Error(error = it.error))
            }
            is StaffSearchStoreAction.Empty -> {
                listOf(
                    ListItem.Empty(
                        string = it.areaType.getEmptyMessage(application)
                    )
                )
            }
            is StaffSearchStoreAction.CancelSelectPrefecture -> {
                listOf(
                    ListItem.Empty(
                        string = StringResources.getString(
                            R.string.area_select_cancel_message,
                            application
                        )
                    )
                )
            }
            is StaffSearchStoreAction.NotAllowedPermission -> {
                listOf(ListItem.NotAllowedPermission())
            }
            is StaffSearchStoreAction.LocationSettingOff -> {
                listOf(ListItem.LocationSettingOff())
            }
            else -> {
                // Unmatched states return an empty list straight from the lambda, so the screen
                // gets no header either, unlike every other branch.
                return@map listOf<ListItem>()
            }
        }

        listOf(header) + items
    }

    init {
        // Adding the store here means it is disposed together with the state subscription when the
        // ViewModel is cleared.
        disposables.add(store)
        disposables.add(
            store
                .stateObservable
                .observeOn(mySchedulers.backgroundScheduler)
                .subscribeBy { inputState.value = it }
        )
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    fun selectArea(selection: SearchAreaType) {
        selectionState.value = selection
    }

    private fun buildHeader(dpo: StaffSearchStoreAction): ListItem.Header {
        // error() throws IllegalStateException when no brand has the state's code or the matching
        // brand has no label name.
        val brand = brands.find { it.code == dpo.brandCode }
        brand?.labelName?.let {
            // firstSelectPosition is the position of the current selection in
            // SearchAreaType.values(), read at build time, so a later selectArea shows up only in
            // the next header built.
            return ListItem.Header(
                brandName = it,
                firstSelectPosition = SearchAreaType.values().indexOf(selectionState.value),
                selector = SearchAreaType.getLabels(application)
            )
        } ?: error("Brand code not found.")
    }

    /**
     * create returns a StaffSearchStoreViewModel built from the factory's dependencies, whatever
     * modelClass is requested.
     */
    class Factory(
        private val store: StaffSearchStoreStore,
        private val mySchedulers: SchedulerPair,
        private val masterRepository: MasterRepository,
        private val context: Application
    ) : ViewModelProvider.NewInstanceFactory() {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return StaffSearchStoreViewModel(
                store = store,
                mySchedulers = mySchedulers,
                masterRepository = masterRepository,
                context = context
            ) as T
        }
    }
}
