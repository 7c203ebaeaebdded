/*
 * Turns color and size selection requests into dispatcher actions. It loads an item's SKUs and
 * groups them by color into ItemColor and SelectedItem models, and sends cart, reservation and
 * restock-notification requests through DailyStylingApi. The Rx methods dispatch an action before
 * the call, then an outcome action followed by a NONE result from clearState. Subscriptions go
 * into a CompositeDisposable that exists only from onCreate to onDestroy, so request methods must
 * run between those callbacks.
 */
package jp.ralvebex.android.dailystyling.ui.itemdetail

import android.content.Context
import account.AccountSession
import androidscheduler.SchedulerPair
import app.di2.ApiRequests
import app.ext.Logger
import app.ext.getString
import app.itemcolor.ColorsAction
import app.itemcolor.ItemColor
import app.itemcolor.ItemSkuAction
import app.itemcolor.ItemStateAction
import app.itemcolor.LoadError
import app.itemcolor.LoadItemName
import app.itemcolor.LoadSku
import app.itemcolor.LoadSkuId
import app.itemcolor.QuickPickItemAvailabilityAction
import app.itemcolor.SkuLookupAction
import app.model.AddCartRequest
import app.model.ItemSku
import app.model.ItemSkuDetail
import app.model.ItemV2Response
import app.pricing.ListUtils
import app.pricing.PriceType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import flux.Dispatcher
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import jp.ralvebex.android.dailystyling.gateways.enums.AnalyticsEvent
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import analytics.EventTracker

/**
 * Registered as a lifecycle observer. The lifecycle callbacks create and dispose the subscription
 * container that every Rx request below adds to.
 */
class ColorSizeSelectActionCreator(
    context: Context,
    val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    val mySchedulers: SchedulerPair,
    val activityActionCreator: ActivityActionCreator,
    val accountRepository: AccountSession,
    private val recommendBeaconService: ApiRequests
) : DefaultLifecycleObserver {

    /**
     * This is assigned only in onCreate. Any Rx request method called before onCreate throws
     * UninitializedPropertyAccessException when it calls addTo.
     */
    private lateinit var disposables: CompositeDisposable
    private val logger = Logger("ColorSizeSelectActionCreator")

    private val context = context

    /**
     * The item name is dispatched at once, before the SKU call. The name can show while the sizes
     * are still loading.
     */
    fun loadItemDetail(itemResponse: ItemV2Response) {
        dispatcher.dispatch(LoadItemName(itemResponse.name))

        // The server SKUs give the price and stock for each size. The itemResponse SKUs supply the
        // color codes, images and size codes that groupItemsByColor merges in.
        dotStService.getItemSkus(itemResponse.code)
            .observeOn(mySchedulers.mainScheduler)
            .subscribe(
                Consumer { response ->
                    dispatcher.dispatch(
                        ColorsAction(
                            groupItemsByColor(
                                items = response.skus,
                                skus = itemResponse.skus,
                                productId = itemResponse.code,
                                secretSalePriceType = ListUtils.priceTypeOf(
                                    pointUpSecretSales = accountRepository.secretSaleItems,
                                    pointUpSecretSaleDispNo = response.pointUpSecretSaleDispNo,
                                    discountSecretSaleDispNo = response.discountSecretSaleDispNo
                                )
                            )
                        )
                    )
                    // Runs after ColorsAction, so the result state goes back to NONE once the
                    // colors are published.
                    clearState()
                },
                Consumer {
                    handleError(it)
                }
            ).addTo(disposables)
    }

    fun dispatchState(state: ColorSizeSelect) {
        dispatcher.dispatch(ItemStateAction(state))
    }

    /**
     * Failures are only logged and nothing is dispatched, so the store keeps its previous
     * availability.
     */
    suspend fun loadQuickPickItemAvailability(stylingCode: String) {
        runCatching { dotStService.getQuickPickAvailability(stylingCode) }
            .onSuccess { detail ->
                dispatcher.dispatch(QuickPickItemAvailabilityAction(detail))
            }
            .onFailure { throwable ->
                if (6 >= Logger.minLevel) {
                    // Logging happens only when Logger.minLevel is 6 or lower, the same rule as
                    // the other error paths.
                    Logger.printer.log(6, logger.tag, "error", throwable)
                }
            }
    }

    /**
     * Makes no network call. It only emits the WEB_CART result and then resets it to NONE.
     */
    fun openWebCart() {
        dispatcher.dispatch(ColorSizeSelectResult(ColorSizeSelect.State.WEB_CART))
        clearState()
    }

    fun requestStockNotification(itemCd: String, sku: String) {
        // ensureLoggedIn returns true when there is no account, after it has already dispatched
        // LOGIN_ERROR. Returning here skips the request.
        if (ensureLoggedIn()) return

        dispatcher.dispatch(LoadSkuId(sku))
        // LoadSkuId marks this SKU before the call. On success only NOTIFICATION_SUBSCRIBED is
        // sent, and on failure LoadSku comes first.
        dotStService.postSkuNotification(itemCd, sku)
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe(
                Action {
                    dispatcher.dispatch(
                        ColorSizeSelectResult(
                            ColorSizeSelect.State.NOTIFICATION_SUBSCRIBED
                        )
                    )
                    clearState()
                },
                Consumer {
                    // LoadSku is sent before the error result, so the SKU's loading mark is
                    // cleared first.
                    dispatcher.dispatch(LoadSku(sku))
                    dispatcher.dispatch(
                        ColorSizeSelectResult(
                            ColorSizeSelect.State.NOTIFICATION_ERROR
                        )
                    )
                    if (6 >= Logger.minLevel) {
                        Logger.printer.log(6, logger.tag, it.message ?: "", null)
                    }
                    clearState()
                }
            ).addTo(disposables)
    }

    /**
     * Follows the same account check and SkuLookupAction / ItemSkuAction pairing as addToCart. It
     * passes the caller's quantity, and the request's third argument is true here.
     */
    fun reserveItem(sku: String, quantity: Long) {
        if (ensureLoggedIn()) return

        dispatcher.dispatch(SkuLookupAction(sku))
        // The quantity goes through unchanged. No tracking event is sent, unlike addToCart.
        dotStService.postCart(AddCartRequest(null, quantity, true, sku, null))
            .observeOn(mySchedulers.mainScheduler)
            .subscribe(
                Consumer {
                    dispatcher.dispatch(ItemSkuAction(sku))
                    dispatcher.dispatch(
                        ColorSizeSelectResult(
                            ColorSizeSelect.State.WEB_RESERVATION
                        )
                    )
                    clearState()
                },
                Consumer {
                    dispatcher.dispatch(
                        ColorSizeSelectResult(
                            ColorSizeSelect.State.RESERVE_ERROR,
                            error = it,
                            sku = sku
                        )
                    )
                    // The failing SKU and throwable travel in the RESERVE_ERROR result. NONE is
                    // dispatched before the log line.
                    clearState()
                    if (6 >= Logger.minLevel) {
                        Logger.printer.log(6, logger.tag, it.message ?: "", null)
                    }
                }
            ).addTo(disposables)
    }

    private fun groupItemsByColor(
        items: List<ItemSkuDetail>,
        skus: List<ItemSku>,
        productId: String,
        secretSalePriceType: PriceType
    ): List<ItemColor> {
        // groupBy keeps colors in the order they first appear. For SKUs BLACK-S, WHITE-S, BLACK-M,
        // the result is BLACK with two sizes, then WHITE with one.
        return items.groupBy { it.colorName }
            .mapNotNull { (name, list) ->
                val first = list.firstOrNull() ?: return@mapNotNull null
                // The color is matched by display name. If no itemResponse SKU matches, code and
                // thumbnail become empty strings and size codes are empty too.
                val color = skus.firstOrNull { it.color?.name == name }
                // Both prices come from the first SKU of the color group, so any later sizes with
                // other prices are not reflected.
                ItemColor(
                    name = name,
                    code = color?.color?.code.orEmpty(),
                    thumbnailUrl = color?.color?.colorImageUrl?.imageLargeUrl.orEmpty(),
                    price = first.getDisplayPrice(secretSalePriceType),
                    salePrice = first.getDisplayPointPrice(secretSalePriceType),
                    sizes = list.buildItemModels(color, productId)
                )
            }
    }

    private fun List<ItemSkuDetail>.buildItemModels(
        color: ItemSku?,
        productId: String
    ): List<SelectedItem> = map { item ->
        val state = item.resolveButtonType()
        // Size codes are looked up by size name in the matched color. A missing color or size
        // gives an empty code.
        val sizeId = color?.sizes?.firstOrNull { it.name == item.sizeName }?.code.orEmpty()

        // Reservable sizes show the arrival date in place of the stock message, for example
        // "<arrival label>: X". A null or blank date shows an empty label.
        val stockLabel = if (state == SelectedItem.ActionState.RESERVE) {
            val arrivalDate = item.arrivalDate ?: ""
            if (arrivalDate.isNotBlank())
                "${getString(R.string.item_detail_label_arrival_date, context)}: $arrivalDate"
            else ""
        } else {
            item.stockMessage
        }

        SelectedItem(
            name = item.sizeName,
            code = sizeId,
            stockMessage = stockLabel,
            stockMark = item.stockMark,
            state = state,
            itemCd = productId,
            sku = item.sku
        )
    }

    /**
     * The checks run in order, so orderability wins over notification. Orderable plus reserve
     * gives RESERVE. Not orderable but notifiable gives NOTIFICATION. Neither gives
     * ADD_CART_DISABLED.
     */
    private fun ItemSkuDetail.resolveButtonType(): SelectedItem.ActionState = when {
        isPossibleOrderItem -> if (isReserveItem) {
            SelectedItem.ActionState.RESERVE
        } else {
            SelectedItem.ActionState.ADD_CART
        }
        isPossibleRestockNotification -> SelectedItem.ActionState.NOTIFICATION
        else -> SelectedItem.ActionState.ADD_CART_DISABLED
    }

    /**
     * The secret sale price is used only when priceType.isDiscount is true and that price is
     * non-null. Otherwise the regular price is used.
     */
    private fun ItemSkuDetail.getDisplayPrice(priceType: PriceType): Long =
        (secretSalePrice.takeIf { priceType.isDiscount } ?: price)

    /**
     * The fallbacks run in order: the secret sale rate (only when discounting), then discountRate,
     * then 0.
     */
    private fun ItemSkuDetail.getDisplayPointPrice(priceType: PriceType): Long {
        return secretSaleDiscountRate.takeIf { priceType.isDiscount } ?: discountRate ?: 0L
    }

    /**
     * Returns true when the user is NOT logged in, which lets callers write "if (ensureLoggedIn())
     * return".
     */
    private fun ensureLoggedIn(): Boolean {
        if (!accountRepository.hasAccount()) {
            dispatcher.dispatch(ColorSizeSelectResult(ColorSizeSelect.State.LOGIN_ERROR))
            clearState()
        }
        return !accountRepository.hasAccount()
    }

    /**
     * It is called only from addToCart's success path, with quantity 1.
     */
    private fun trackAddToCart(sku: String, quantity: Int) {
        EventTracker.track(
            AnalyticsEvent.CART_TAG.eventName,
            mapOf(
                "added_item_sku_id" to sku,
                "quantity" to quantity
            )
        )
    }

    /**
     * Dispatched after each outcome so the result state does not keep showing the last outcome.
     */
    private fun clearState() {
        dispatcher.dispatch(ColorSizeSelectResult(ColorSizeSelect.State.NONE))
    }

    /**
     * LoadError carries the throwable to the store before the result is reset to NONE.
     */
    private fun handleError(e: Throwable) {
        dispatcher.dispatch(LoadError(e))
        clearState()
    }

    /**
     * Set by the owner before onCreate. It runs with this creator as its receiver, right after
     * disposables is created, so the work it starts can add subscriptions.
     */
    var executeOnCreate: ColorSizeSelectActionCreator.() -> Unit = {}
    override fun onCreate(owner: LifecycleOwner) {
        disposables = CompositeDisposable()
        executeOnCreate(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Disposing cancels any request still in flight. After this, addTo on the same container
        // disposes new subscriptions immediately.
        disposables.dispose()
    }

    /**
     * カートへ商品追加
     */
    fun addToCart(sku: String, itemCd: String) {
        // Always adds quantity 1, and it skips the login check that reserveItem and
        // requestStockNotification perform.
        dispatcher.dispatch(SkuLookupAction(sku))
        dotStService.postCart(
            request = AddCartRequest(null, 1L, false, sku, null)
        )
            // レコメンドビーコン送信
            .doOnSuccess {
                // The beacon call is a separate subscription. It starts only after the cart post
                // succeeds, its errors are ignored, and it does not delay the result below.
                recommendBeaconService.addItemToCart(
                    itemCd
                )
                    .subscribeOn(mySchedulers.mainScheduler)
                    .subscribeBy(onError = {}, onComplete = {})
                    .addTo(disposables)
            }.observeOn(mySchedulers.mainScheduler)
            .subscribe(
                {
                    // The cart badge is updated from the server's itemCount in the response, not
                    // by adding 1 locally.
                    activityActionCreator.updateCartCount(it.itemCount)
                    dispatcher.dispatch(ItemSkuAction(sku))
                    dispatcher.dispatch(
                        ColorSizeSelectResult(
                            ColorSizeSelect.State.ADDED
                        )
                    )
                    clearState()
                    // Tracking runs after the result actions, and only when the add succeeds.
                    trackAddToCart(sku, 1)
                },
                {
                    dispatcher.dispatch(
                        ColorSizeSelectResult(
                            ColorSizeSelect.State.ADD_ERROR,
                            error = it,
                            sku = sku
                        )
                    )
                    clearState()
                    if (6 >= Logger.minLevel) {
                        Logger.printer.log(6, logger.tag, it.message ?: "", null)
                    }
                }
            ).addTo(disposables)
    }

}
