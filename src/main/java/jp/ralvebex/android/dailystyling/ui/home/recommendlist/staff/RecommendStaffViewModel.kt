/*
 * Turns the staff recommendation states pushed by a store into a list of UI rows, and sends click
 * beacons whose result is ignored. The init subscription puts each store state into staffState,
 * and items maps that to rows: a loading row, an error row, an idle row for an empty list, or a
 * counter followed by one staff row per staff. Brand masters are read at construction and give
 * each staff row its brand label. Both subscriptions are held in disposables, which onCleared
 * disposes.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.staff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import app.di2.ApiSingles
import app.styling.StaffItemDpo
import io.reactivex.disposables.CompositeDisposable
import app.master2.MasterRepository
import app.model.MasterBrand
import app.model.RecommendStaffs
import app.model.RecommendsStaff
import androidscheduler.SchedulerPair
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class RecommendStaffViewModel(
    recommendStaffStore: RecommendStaffStore,
    private val schedulers: SchedulerPair,
    private val clickBeaconService: ApiSingles,
    masterRepository: MasterRepository
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * The brand list is taken once at construction, and toStaffItem searches it again for every
     * staff row it builds.
     */
    private val masters = masterRepository.master().brands
    private val staffState = MutableLiveData<ListState>()
    /**
     * A Standard state without a response still shows the loading row. An Error state without an
     * error shows no rows at all.
     */
    val items: LiveData<List<UiState>> = staffState.map { listState ->
        when (listState) {
            is ListState.Standard -> listState.recommendsStaffsResponse?.let(::buildItems) ?: listOf(UiState.Loading)
            is ListState.LoadingState -> listOf(UiState.Loading)
            is ListState.Error -> listState.error?.let<Throwable, List<UiState>> { listOf(UiState.Error(it)) } ?: emptyList()
        }
    }

    init {
        recommendStaffStore.stateObservable
            .observeOn(schedulers.backgroundScheduler)
            .subscribeBy(onNext = { staffState.setValue(it) })
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * For example, three staffs give four rows, Counter(3) and then three Staff rows, while zero
     * staffs give one Idle row and no counter.
     */
    private fun buildItems(recommendStaffs: RecommendStaffs) : List<UiState> =
        if (recommendStaffs.staffs.isEmpty()) {
            listOf(UiState.Idle)
        } else {
            listOf(UiState.Counter(recommendStaffs.staffs.size)) +
                recommendStaffs.staffs.map { recommendStaff -> recommendStaff.let(::toStaffItem).let(UiState::Staff) }
        }

    /**
     * onErrorComplete turns a failed request into completion, so a beacon failure never reaches
     * the caller. The subscription joins disposables, so it ends when the ViewModel is cleared.
     */
    fun sendClickBeacon(url: String) {
        clickBeaconService.fetchSingle(url)
            .onErrorComplete()
            .subscribeOn(schedulers.mainScheduler)
            .subscribeBy(onError = { }, onComplete = { })
            .addTo(disposables)
    }

    /**
     * The brand label comes from the first master whose code equals the staff's brandCode, or is
     * an empty string when no master matches.
     */
    private fun toStaffItem(recommendsStaff: RecommendsStaff): StaffItemDpo.StaffItem = StaffItemDpo.StaffItem(
        recommendsStaff.stylingImageUrl,
        recommendsStaff.staffImageUrl,
        recommendsStaff.staffName,
        recommendsStaff.id,
        recommendsStaff.height,
        masters.firstOrNull { master: MasterBrand -> master.code == recommendsStaff.brandCode }?.labelName ?: "",
        recommendsStaff.analyticsUrl
    )

    class RecommendStaffViewModelFactory(
        private val store: RecommendStaffStore,
        private val schedulers: SchedulerPair,
        private val clickBeaconService: ApiSingles,
        private val masterRepository: MasterRepository
    ) :
        ViewModelProvider.NewInstanceFactory() {
        // Builds a RecommendStaffViewModel whatever modelClass is asked for. The unchecked cast
        // only holds when modelClass is RecommendStaffViewModel or one of its supertypes.
        override fun <T : ViewModel> create(modelClass: Class<T>): T = RecommendStaffViewModel(store, schedulers, clickBeaconService, masterRepository) as T
    }
}
