/*
 * Builds a try-on request from a store, SKU and visit date, posts it through the API, and turns
 * the outcome into flux actions. ApplyStart is dispatched before the request, then ApplySucceeded
 * or ApplyFailed when the result arrives, all tagged with this creator's viewId. As a lifecycle
 * observer, it needs onCreate to run before applyTryOn. onDestroy disposes the subscriptions, so a
 * pending request dispatches nothing afterwards.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.apply

import account.AccountSession
import androidscheduler.SchedulerPair
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import flux.Dispatcher
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import app.model.PostTryonRequest
import app.model.TryonStore
import app.styling.BoxSkuDpo
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.properties.Delegates

class TryOnApplyConfirmActionCreator(
        private val dotStService: DailyStylingApi,
        private val dispatcher: Dispatcher,
        private val mySchedulers: SchedulerPair,
        private val accountRepository: AccountSession,
        private val viewId: Int
) : DefaultLifecycleObserver {

    /**
     * Delegates.notNull throws on read until onCreate assigns it, so calling applyTryOn before
     * onCreate fails.
     */
    private var disposables: CompositeDisposable by Delegates.notNull()

    override fun onCreate(owner: LifecycleOwner) {
        disposables = CompositeDisposable()
    }

    fun applyTryOn(
            store: TryonStore,
            sku: BoxSkuDpo,
            date: LocalDateTime
    ) {
        // The visit date is sent as eight digits, year then month then day, and the time of day is
        // dropped.
        val visitPlanDate = DateTimeFormatter.ofPattern("yyyyMMdd").format(date)
        val itemCode = sku.itemCode
        val shopCode = store.coreStoreCode
        val colorCode = sku.colorCode
        val sizeCode = sku.sizeCode
        val colorName = sku.colorName
        val sizeName = sku.sizeName
        val brandName = sku.brandName
        val itemName = sku.itemName
        // With no signed-in account, the member number and barcode fields are sent as empty
        // strings.
        val memberNo = accountRepository.getAccount()?.memberNo?.toString() ?: ""
        val membersBarcode = accountRepository.getAccount()?.imageUrl ?: ""

        // Arguments are positional, so their order must match the PostTryonRequest constructor.
        val req = PostTryonRequest(
                visitPlanDate, colorName, memberNo, brandName, itemName, sizeName,
                itemCode, membersBarcode, shopCode, colorCode, sizeCode
        )

        dispatcher.dispatch(TryOnApplyConfirmAction.ApplyStart(viewId))
        dotStService.postTryOn(req)
                .subscribeOn(mySchedulers.mainScheduler)
                .subscribeBy(
                        onError = {
                            dispatcher.dispatch(TryOnApplyConfirmAction.ApplyFailed(viewId, it))
                        },
                        onSuccess = {
                            dispatcher.dispatch(TryOnApplyConfirmAction.ApplySucceeded(viewId, it))
                        }

                )
                .addTo(disposables)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }
}
