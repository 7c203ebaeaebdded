/*
 * Turns store-filter requests into Flux actions sent through the dispatcher. Selection setters and
 * clears dispatch at once. The two searches dispatch a ToggleFlagAction first. They then fetch
 * stores, zip them with the member's favorite codes into one LoadStoreListAction, and dispatch
 * that on the main scheduler, or an UpdateErrorAction on failure. Favorite register and delete
 * dispatch SetLoadingAction when subscribed, then either a mark action or a snackbar failure
 * status.
 */
package app.storefilter

import account.AccountSession
import androidscheduler.SchedulerPair
import app.master2.MasterRepository
import app.model.Area
import app.model.MasterBrand
import app.model.PostFavoriteStoreRequest
import app.model.Prefecture
import app.model.Store
import flux.Dispatcher
import io.reactivex.Single
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi

/**
 * The dispatcher is public while the other collaborators are private; no subscribeOn is applied
 * here, so only delivery is moved to schedulers.mainScheduler.
 */
class StoreFilterActions(
        val dispatcher: Dispatcher,
        private val apiService: DailyStylingApi,
        private val accountRepository: AccountSession,
        private val masterRepository: MasterRepository,
        private val schedulers: SchedulerPair) {
    fun setPrefecture(prefecture: Prefecture?) {
        dispatcher.dispatch(SetPrefectureAction(prefecture))
    }

    fun setArea(area: Area?) {
        dispatcher.dispatch(SetAreaAction(area))
    }

    fun setBrands(brands: List<MasterBrand>) {
        dispatcher.dispatch(SetBrandsAction(brands))
    }

    /**
     * Starts a search from a filter condition with exclusiveStartKey null and
     * ToggleFlagAction(true), unlike searchByRequest, which passes its own key and false.
     */
    fun searchByCondition(condition: StoreFilterCondition) {
        // 検索開始
        dispatcher.dispatch(ToggleFlagAction(true))
        // A missing area or prefecture goes out as a null code, and no brands gives an empty
        // brandCodes list.
        apiService.getStoresByArea2(
                areaCode = condition.area?.code,
                prefecture = condition.prefecture?.code,
                brandCodes = condition.brands.map { it.code },
                exclusiveStartKey = null)
                .zipWith(apiService.favoriteStoreCodes(accountRepository)) { response, codes -> LoadStoreListAction(response, codes) }
                .observeOn(schedulers.mainScheduler)
                .subscribe({
                    // The zipped LoadStoreListAction holds the store response together with the
                    // favorite codes.
                    dispatcher.dispatch(it)
                }, {
                    // If either the store request or the favorite request fails, the zip fails, so
                    // only one UpdateErrorAction is sent and no partial list.
                    dispatcher.dispatch(UpdateErrorAction(it))
                })
    }


    /**
     * Same flow as searchByCondition, but the RequestingCondition's exclusiveStartKey is passed
     * through instead of null.
     */
    fun searchByRequest(requestingCondition: RequestingCondition) {
        // 検索開始
        dispatcher.dispatch(ToggleFlagAction(false))
        // Either code is null when that part of the condition is unset.
        val areaCode = requestingCondition.area?.code
        val prefectureCode = requestingCondition.prefecture?.code
        apiService.getStoresByArea2(
                areaCode = areaCode,
                prefecture = prefectureCode,
                brandCodes = requestingCondition.brands.map { it.code },
                exclusiveStartKey = requestingCondition.exclusiveStartKey)
                .zipWith(apiService.favoriteStoreCodes(accountRepository)) { response, codes -> LoadStoreListAction(response, codes) }
                .observeOn(schedulers.mainScheduler)
                .subscribe({
                    dispatcher.dispatch(it)
                }, {
                    dispatcher.dispatch(UpdateErrorAction(it))
                })
    }

    fun clearStores() {
        dispatcher.dispatch(ResetSelectionAction())
    }

    /**
     * SetLoadingAction is dispatched from doOnSubscribe, so it runs as soon as subscribe is called
     * and before any response. Success marks the code registered. Failure only sets the
     * REGISTER_FAILED status and drops the error itself.
     */
    fun registerFavoriteStore(storeCd: String) {
        apiService.postStoreFavorite(PostFavoriteStoreRequest(null, storeCd))
                .observeOn(schedulers.mainScheduler)
                .doOnSubscribe { dispatcher.dispatch(SetLoadingAction()) }
                .subscribe(
                        { dispatcher.dispatch(MarkRegisteredAction(storeCd)) },
                        { dispatcher.dispatch(SetFavoriteSnackBarStatusAction(jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStoreResult.REGISTER_FAILED)) }
                )
    }

    /**
     * Mirrors registerFavoriteStore through deleteFavoriteStore with the same request type;
     * failure sets DELETE_FAILED.
     */
    fun deleteFavoriteStore(storeCd: String) {
        apiService.deleteFavoriteStore(PostFavoriteStoreRequest(null, storeCd))
                .observeOn(schedulers.mainScheduler)
                .doOnSubscribe { dispatcher.dispatch(SetLoadingAction()) }
                .subscribe(
                        { dispatcher.dispatch(MarkDeletedAction(storeCd)) },
                        { dispatcher.dispatch(SetFavoriteSnackBarStatusAction(jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStoreResult.DELETE_FAILED)) }
                )
    }

    /**
     * Dispatches ClearSelectionAction, which is separate from the ResetSelectionAction sent by
     * clearStores.
     */
    fun clearCondition() {
        dispatcher.dispatch(ClearSelectionAction())
    }
}

/** The codes of the member's favorite stores (none without an account), which mark the stores listed. */
fun DailyStylingApi.favoriteStoreCodes(account: AccountSession): Single<List<String>> = if (account.hasAccount) {
    // Only the code of each Store in the response's results is kept.
    getAccountFavoriteStores().map { it.results.map(Store::code) }
} else {
    // No request is made here, and the empty list still lets zipWith emit, so the store list loads
    // with nothing marked.
    Single.just(emptyList())
}
