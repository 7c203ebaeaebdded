/*
 * Turns two store streams, the recommended-styling list state and the favorite-staff state, into
 * one LiveData list of display rows. In init, each store's observable is subscribed and written
 * into its own MutableLiveData. staffStylingItems switchMaps on the favorite state and maps the
 * styling state, so a change to either one rebuilds the list. Each styling row takes a brand label
 * from the master data and a favorite flag from the favorite set. All subscriptions, including
 * click beacons, share one CompositeDisposable, which is disposed in onCleared.
 */
package jp.ralvebex.android.dailystyling.ui.home.recommendlist.styling

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import app.di2.ApiSingles
import app.master2.MasterRepository
import app.model.RecommendStylings
import app.model.RecommendsStyling
import app.styling.StylingItem
import account.AccountSession
import androidscheduler.SchedulerPair

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import jp.ralvebex.android.dailystyling.ui.common.StaffIconView
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.CommonFavoriteStaffStylingStore
import jp.ralvebex.android.dailystyling.ui.common.favorite.legacy.FavoriteState

class RecommendStylingViewModel(
    recommendStylingStore: RecommendStylingStore,
    favoriteStaffStylingStore: CommonFavoriteStaffStylingStore,
    private val masterRepository: MasterRepository,
    private val accountRepository: AccountSession,
    private val mySchedulers: SchedulerPair,
    private val clickBeaconService: ApiSingles,
) : ViewModel() {

    /**
     * The factory passes its constructor arguments straight through to a new
     * RecommendStylingViewModel. It does not look at modelClass, so it builds this type whatever
     * class is requested, through an unchecked cast.
     */
    class RecommendStylingViewModelFactory(
        private val recommendStylingStore: RecommendStylingStore,
        private val favoriteStaffStylingStore: CommonFavoriteStaffStylingStore,
        private val masterRepository: MasterRepository,
        private val accountRepository: AccountSession,
        private val mySchedulers: SchedulerPair,
        private val clickBeaconService: ApiSingles,
    ) : ViewModelProvider.NewInstanceFactory() {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RecommendStylingViewModel(
                recommendStylingStore = recommendStylingStore,
                favoriteStaffStylingStore = favoriteStaffStylingStore,
                masterRepository = masterRepository,
                accountRepository = accountRepository,
                mySchedulers = mySchedulers,
                clickBeaconService = clickBeaconService
            ) as T
        }
    }

    private val disposables = CompositeDisposable()
    private val stylingState = MutableLiveData<RecommendStylingListState>()
    private val mutableFavoriteStaffState = MutableLiveData<FavoriteState>()

    /**
     * hasAccount is read once, at construction. isLoggedIn therefore reports the value from that
     * moment and does not follow later changes.
     */
    private val loggedIn = accountRepository.hasAccount

    // Rebuilt whenever the favorite staff state or the styling list state changes.
    val staffStylingItems: LiveData<List<RecommendStylingState>> =
        mutableFavoriteStaffState.switchMap { staffState ->
            stylingState.map { stylingResult ->
                when (stylingResult) {
                    is RecommendStylingListState.Idle -> {
                        // Nothing is emitted until the favorite store has pushed at least one
                        // state. switchMap only starts observing stylingState once
                        // mutableFavoriteStaffState holds a value.
                        listOf(RecommendStylingState.Loading)
                    }
                    is RecommendStylingListState.Standard -> {
                        // A Standard state without a response still shows the loading placeholder,
                        // the same as Idle.
                        stylingResult.recommendsStylingsResponse?.let {
                            mapStylingResult(it, staffState.favoriteItemCodes)
                        } ?: listOf(RecommendStylingState.Loading)
                    }
                    is RecommendStylingListState.Error -> {
                        // An Error state whose error is null yields an empty list rather than an
                        // error row.
                        stylingResult.error?.let {
                            listOf(RecommendStylingState.Error(it))
                        } ?: emptyList()
                    }
                }
            }
        }

    val favoriteStaffState: LiveData<FavoriteState> = mutableFavoriteStaffState

    val isLoggedIn: Boolean
        get() = loggedIn

    /**
     * Both store streams feed the LiveData fields above. Their subscriptions are kept in
     * disposables so that onCleared stops them.
     */
    init {
        recommendStylingStore.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy(onNext = stylingState::setValue)
            .addTo(disposables)
        favoriteStaffStylingStore.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribeBy(onNext = mutableFavoriteStaffState::setValue)
            .addTo(disposables)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    // Fire-and-forget: completion and errors are ignored.
    fun sendClickBeacon(url: String) {
        // The subscription is added to disposables, so a beacon still in flight when the ViewModel
        // is cleared is disposed.
        clickBeaconService.fetchSingle(url)
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribeBy(
                onComplete = {},
                onError = {}
            )
            .addTo(disposables)
    }

    /**
     * An empty stylings list gives a single Idle row. Otherwise a Counter row holding the count
     * comes first, followed by one Styling row per styling in response order. For example, three
     * stylings give four rows: Counter(3) and then three Styling rows.
     */
    private fun mapStylingResult(response: RecommendStylings, staffIds: Set<String>): List<RecommendStylingState> {
        return if (response.stylings.isEmpty()) {
            listOf(RecommendStylingState.Idle)
        } else {
            val counterItem = listOf(RecommendStylingState.Counter(response.stylings.size))
            val staffItems = response.stylings.map { styling ->
                RecommendStylingState.Styling(
                    buildStaffItem(styling, staffIds)
                )
            }
            counterItem + staffItems
        }
    }

    private fun buildStaffItem(styling: RecommendsStyling, staffIds: Set<String>): StylingItem.RecommendStylingItemDpo {
        // Each styling does a linear search of the master brand list. When no brand code matches,
        // both the label name and the label code fall back to empty strings.
        val brand = masterRepository.masterData.brands.find { it.code == styling.brandCode }
        val labelName = brand?.labelName ?: ""
        val labelCode = brand?.labelCode ?: ""
        val staffIcon = StaffIconView.TypeData(styling.staffImageUrl, false)
        // The flag is true when the favorite set passed in, favoriteItemCodes, contains this
        // styling's stylingId.
        val isFavorite = staffIds.contains(styling.stylingId)
        return StylingItem.RecommendStylingItemDpo(
            stylingId = styling.stylingId,
            staffId = styling.staffId,
            staffName = styling.staffName,
            labelName = labelName,
            labelCode = labelCode,
            stylingImageUrl = styling.stylingImageUrl,
            staffImage = staffIcon,
            height = styling.height,
            isFavorite = isFavorite,
            analyticsUrl = styling.analyticsUrl
        )
    }

}
