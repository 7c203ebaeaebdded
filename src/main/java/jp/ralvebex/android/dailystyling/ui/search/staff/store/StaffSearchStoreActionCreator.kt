/*
 * Runs staff-search store lookups and reports their progress as flux actions tagged with searchId.
 * The lifecycle drives it: onCreate builds the subscription container and then runs
 * executeOnCreate, and onDestroy disposes every pending subscription. The location, area and
 * favourite searches each build an API Single and pass it to executeSearch. That method maps the
 * response to a store list and dispatches LoadStart, then Empty, LoadSuccess or LoadError.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.store

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.Single
import androidscheduler.SchedulerPair
import io.reactivex.disposables.CompositeDisposable
import flux.Dispatcher
import account.AccountSession
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.ui.dialog.AreaSelectType
import io.reactivex.rxkotlin.addTo

class StaffSearchStoreActionCreator(
    private val searchId: Int,
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val accountRepository: AccountSession,
    private val mySchedulers: SchedulerPair,
) : DefaultLifecycleObserver {

    /**
     * Every subscription from executeSearch is added here, so a search called before onCreate
     * throws because this lateinit field is still unset.
     */
    private lateinit var compositeDisposable: CompositeDisposable

    // onCreate時にこのインスタンスを渡して呼び出される処理
    var executeOnCreate: (StaffSearchStoreActionCreator) -> Unit = { }

    override fun onCreate(owner: LifecycleOwner) {
        compositeDisposable = CompositeDisposable()
        // The callback runs only after the container exists, so it can start a search right away.
        executeOnCreate.invoke(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        compositeDisposable.dispose()
    }

    fun dispatchOpenLocationSettings() {
        dispatcher.dispatch(StaffSearchAction.LocationSettingOff(searchId))
    }

    fun dispatchOpenSettings() {
        dispatcher.dispatch(StaffSearchAction.NotAllowedPermission(searchId))
    }

    // 位置情報検索時
    fun searchByLocation(brandCode: String, latitude: Float, longitude: Float, radius: Long) {
        val single = dotStService.getStoresByLocation(
            listOf(brandCode),
            latitude,
            longitude,
            radius
        )
        executeSearch(single, SearchAreaType.LOCATION) { response -> response.results }
    }

    // エリア検索時
    fun searchByArea(brandCode: String, selectType: AreaSelectType?) {
        // A null selection means area choice was cancelled, so no request is made.
        if (selectType == null) {
            dispatcher.dispatch(StaffSearchAction.CancelSelectPrefecture(searchId))
            return
        }
        val single = dotStService.getStoresByArea2(
            selectType.areaCode,
            selectType.prefectureCode,
            listOf(brandCode),
            null
        )
        executeSearch(single, SearchAreaType.PREFECTURE) { response -> response.results }
    }

    // お気に入り検索時
    fun searchFavorites(brandCode: String) {
        // Without an account, no favourites request is sent and NotLoggedIn is dispatched instead.
        if (!accountRepository.hasAccount()) {
            dispatcher.dispatch(StaffSearchAction.NotLoggedIn(searchId))
            return
        }
        val single = dotStService.getAccountFavoriteStores(brandCode)
            .subscribeOn(mySchedulers.mainScheduler)
        executeSearch(single, SearchAreaType.FAVORITE) { response -> response.results }
    }

    fun selectBrand(brandCode: String) {
        dispatcher.dispatch(StaffSearchAction.Init(searchId, brandCode))
    }

    private fun <T> executeSearch(
        single: Single<T>,
        areaType: SearchAreaType,
        mapper: (T) -> List<app.model.Store>
    ) {
        // LoadStart is dispatched at once, before subscribing, so the loading state always comes
        // before any result action.
        dispatcher.dispatch(StaffSearchAction.LoadStart(searchId))
        val onSuccess: (T) -> Unit = { response ->
            val staffList = mapper.invoke(response)
            if (staffList.isEmpty()) {
                dispatcher.dispatch(StaffSearchAction.Empty(searchId, areaType))
            } else {
                dispatcher.dispatch(StaffSearchAction.LoadSuccess(searchId, staffList, areaType))
            }
        }
        val onError: (Throwable) -> Unit = {
            dispatcher.dispatch(StaffSearchAction.LoadError(searchId, it))
        }
        single
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe(onSuccess, onError)
            .addTo(compositeDisposable)
    }
}
