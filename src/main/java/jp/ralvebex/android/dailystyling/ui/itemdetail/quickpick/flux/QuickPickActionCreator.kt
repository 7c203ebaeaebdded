/*
 * Runs the quick-pick network calls on the IO dispatcher and reports their progress and results as
 * QuickPickActions through the dispatcher. Both suspend loads send LoadStartAction first. They
 * turn a failed request into a failure action with runCatching rather than throwing. A successful
 * cart post also sends a beacon, whose failure is only logged. It then pushes the returned item
 * count to the activity action creator before dispatching the success action. setQuickPickParam
 * does no IO and only forwards the parameter as an action.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail.quickpick.flux

import flux.Dispatcher
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.ext.Logger
import app.model.AddCartRequest
import params.QuickPickParam
import app.di2.ApiRequests

class QuickPickActionCreator(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val recommendBeaconService: ApiRequests,
    private val activityActionCreator: ActivityActionCreator
) {

    private val logger = Logger("QuickPickActionCreator")

    /**
     * itemCode feeds only the beacon call, while sku, quantity, reserve and storeCode build the
     * cart request.
     */
    suspend fun loadQuickPick(
        quantity: Long,
        itemCode: String?,
        sku: String,
        reserve: Boolean,
        storeCode: String?
    ) {
        dispatcher.dispatch(QuickPickAction.LoadStartAction)
        // The cart post and the beacon call are inside runCatching. If the cart-count update throws
        // in onSuccess, the error leaves this method and LoadCompleteAction is never sent.
        runCatching {
            withContext(Dispatchers.IO) {
                dotStService.postCart(
                    AddCartRequest(null, quantity, reserve, sku, storeCode)
                ).await()
            }
        }.onSuccess {
            // The beacon has its own runCatching, so a beacon error is logged and never turns a
            // posted cart into an AddCardFailureAction.
            runCatching {
                withContext(Dispatchers.IO) { recommendBeaconService.addItemToCart(itemCode).await() }
            }.onFailure { e -> logger.e("error", e) }
            activityActionCreator.updateCartCount(it.itemCount)
            dispatcher.dispatch(action = QuickPickAction.AddCardLoadSuccessAction(addCartResponse = it))
        }.onFailure {
            dispatcher.dispatch(action = QuickPickAction.AddCardFailureAction(it))
        }
        dispatcher.dispatch(QuickPickAction.LoadCompleteAction)
    }

    /**
     * Unlike loadQuickPick, this sends no LoadCompleteAction, so the success or failure action is
     * the last one for this load.
     */
    suspend fun loadItemSkus(itemCode: String) {
        dispatcher.dispatch(QuickPickAction.LoadStartAction)
        runCatching {
            withContext(Dispatchers.IO) { dotStService.getItemSkus(itemCode).await() }
        }.onSuccess {
            dispatcher.dispatch(QuickPickAction.LoadSuccessAction(itemSkusResponse = it))
        }.onFailure {
            dispatcher.dispatch(QuickPickAction.LoadFailureAction(it))
            logger.e("error", it)
        }
    }

    fun setQuickPickParam(quickPickParam: QuickPickParam) {
        dispatcher.dispatch(QuickPickAction.SetQuickPickParam(quickPickParam = quickPickParam))
    }
}
