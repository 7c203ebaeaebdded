/*
 * Turns the staff styling detail store's state into LiveData streams for the detail screen. The
 * streams are the non-null detail, a loading-and-brand item for screen tracking, the snack bar
 * message, the follow-limit error paired with the detail, and the related stylings list. Each
 * stream is mapped from one shared state LiveData, and most pass through distinctUntilChanged so
 * observers only hear about real changes. Factory builds the view model from the same four
 * dependencies, and trackStylingView reports a per-styling screen view to both tracking paths.
 */
package jp.ralvebex.android.dailystyling.ui.staffstylingdetail

import account.AccountSession
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import app.ext.filterNonNull
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailStore
import app.master2.MasterRepository
import app.recycler.collectAsLiveData
import app.util.trackScreenNamed

class StaffStylingDetailViewModel(
    store: StaffStylingDetailStore,
    accountRepository: AccountSession,
    private val masterRepository: MasterRepository,
    private val tracker: AnalyticsTracker
) : ViewModel() {

    /**
     * brandCode is null whenever the detail or its label code is absent, so the brand is only
     * looked up once a detail with a label has loaded.
     */
    data class GaScreenItem(val isLoading: Boolean, val brandCode: String?)

    private val state = collectAsLiveData(store)
    /**
     * Read once at construction, so isLoggedIn keeps this value even if the account changes later.
     */
    private val loggedIn = accountRepository.hasAccount

    val stylingDetail = state.map { it.staffDetail }.filterNonNull()

    /** The same detail under the name that the header's favorite button binding reads. */
    val favoriteState get() = stylingDetail

    /**
     * Data class equality means an emission with the same loading flag and brand name is dropped.
     */
    val screenItem = state.map {
        GaScreenItem(
            it.isLoading,
            it.staffDetail?.detail?.labelCode?.let { code ->
                masterRepository.master.findBrandName(code)
            }
        )
    }.distinctUntilChanged()

    /**
     * Emits the state's snack bar message, repeated only when the message changes.
     */
    val stylingId = state.map { it.snackBarMessage }.distinctUntilChanged()

    /**
     * The pair compares both parts, so a change to either the error flag or the detail re-emits.
     */
    val stylingPair = state.map {
        Pair(it.followingCountMaximumError, it.staffDetail)
    }.distinctUntilChanged()

    /**
     * Null entries from toItemList are dropped before comparison, so only a changed non-null list
     * re-emits.
     */
    val relatedStylings =
        state.map { it.toItemList().filterNotNull() }.distinctUntilChanged()

    val isLoggedIn: Boolean get() = loggedIn

    class Factory(
        private val store: StaffStylingDetailStore,
        private val accountRepository: AccountSession,
        private val masterRepository: MasterRepository,
        private val tracker: AnalyticsTracker
    ) : ViewModelProvider.NewInstanceFactory() {
        /**
         * modelClass is ignored, so this factory always builds this view model type.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            StaffStylingDetailViewModel(store, accountRepository, masterRepository, tracker) as T
    }

    /**
     * For id "42" the reported name is the screen's own name followed by "_42", and the same name
     * goes to the tracker and to trackScreenNamed.
     */
    fun trackStylingView(stylingId: String, title: String?) {
        AppScreen.STYLING_DETAIL.let { appScreen ->
            "${appScreen.screenName}_$stylingId".let { screenName ->
                tracker.screenView(screenName, title)
                trackScreenNamed(appScreen, screenName)
            }
        }
    }
}
