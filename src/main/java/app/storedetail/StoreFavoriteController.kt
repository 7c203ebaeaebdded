/*
 * Sends store-detail and favorite-store requests through DailyStylingApi, subscribing on
 * schedulers.mainScheduler, and turns each outcome into an action on the dispatcher. A failed
 * favorite call becomes a DELETE_FAILED or REGISTER_FAILED snackbar status rather than an error
 * for the caller. The Code and Store variants send the same requests and differ only in which
 * success action they dispatch.
 */
package app.storedetail

import account.AccountSession
import androidscheduler.SchedulerPair
import flux.Dispatcher
import app.model.PostFavoriteStoreRequest
import app.storefilter.favoriteStoreCodes
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.enums.FavoriteStoreResult

class StoreFavoriteController(
  val storeCode: String,
  val dispatcher: Dispatcher,
  private val service: DailyStylingApi,
  private val schedulers: SchedulerPair,
  private val accountRepository: AccountSession
) {
  fun removeFavoriteCode(code: String) {
    // The doOnSubscribe action is dispatched as soon as the request is subscribed, so it comes
    // before both the success and the failure action.
    service
      .deleteFavoriteStore(PostFavoriteStoreRequest(null, code))
      .subscribeOn(schedulers.mainScheduler)
      .doOnSubscribe { dispatcher.dispatch(StoreDetailIndexProviderSecondary()) }
      .subscribe(
        { dispatcher.dispatch(RemoveFavoriteAction(code)) },
        {
          dispatcher.dispatch(
            SetFavoriteStoreSnackBarDisplayStatus(FavoriteStoreResult.DELETE_FAILED)
          )
        }
      )
  }

  fun removeFavoriteStore(storeCode: String) {
    service
      .deleteFavoriteStore(PostFavoriteStoreRequest(null, storeCode))
      .subscribeOn(schedulers.mainScheduler)
      .doOnSubscribe { dispatcher.dispatch(StoreDetailIndexProviderSecondary()) }
      .subscribe(
        { dispatcher.dispatch(DeleteSuccessAction(storeCode)) },
        {
          dispatcher.dispatch(
            SetFavoriteStoreSnackBarDisplayStatus(FavoriteStoreResult.DELETE_FAILED)
          )
        }
      )
  }

  /**
   * Adding goes through postStoreFavorite, while removing goes through deleteFavoriteStore. Errors
   * become a REGISTER_FAILED snackbar status rather than propagating.
   */
  fun addFavoriteStore(storeCode: String) {
    service
      .postStoreFavorite(PostFavoriteStoreRequest(null, storeCode))
      .subscribeOn(schedulers.mainScheduler)
      .doOnSubscribe { dispatcher.dispatch(StoreDetailIndexProviderSecondary()) }
      .subscribe(
        { dispatcher.dispatch(RegisterSuccessAction(storeCode)) },
        {
          dispatcher.dispatch(
            SetFavoriteStoreSnackBarDisplayStatus(FavoriteStoreResult.REGISTER_FAILED)
          )
        }
      )
  }

  /**
   * Dispatches the Primary variant, while the favorite calls dispatch
   * StoreDetailIndexProviderSecondary.
   */
  fun onStart() {
    dispatcher.dispatch(StoreDetailIndexProviderPrimary())
  }

  fun loadStoreDetail(bookmarked: Boolean) {
    // Dispatched before the request is made.
    dispatcher.dispatch(StoreLoadedAction(storeCode))
    // zipWith emits one StoreDetailLoadedAction only after both the store and the favorite codes
    // arrive; if either request fails, LoadError with storeCode is dispatched instead.
    service
      .getStore(storeCode, bookmarked)
      .zipWith(service.favoriteStoreCodes(accountRepository)) { response, codes -> StoreDetailLoadedAction(response, codes) }
      .subscribeOn(schedulers.mainScheduler)
      .subscribe(
        { action -> dispatcher.dispatch(action) },
        { e -> dispatcher.dispatch(LoadError(storeCode, e)) }
      )
  }

  /**
   * Posts the same request as addFavoriteStore, but reports success as AddFavoriteAction rather
   * than RegisterSuccessAction.
   */
  fun addFavoriteCode(code: String) {
    service
      .postStoreFavorite(PostFavoriteStoreRequest(null, code))
      .subscribeOn(schedulers.mainScheduler)
      .doOnSubscribe { dispatcher.dispatch(StoreDetailIndexProviderSecondary()) }
      .subscribe(
        { dispatcher.dispatch(AddFavoriteAction(code)) },
        {
          dispatcher.dispatch(
            SetFavoriteStoreSnackBarDisplayStatus(FavoriteStoreResult.REGISTER_FAILED)
          )
        }
      )
  }
}
