/*
 * Turns purchase-history state into a flat list of rows for a scrolling list. For each order it
 * adds, in order: a status row, an order-info or purchase-info row chosen by delivery type, an
 * optional receive-info row, a total-price row, one row per SKU and a bottom button row. One-high
 * spacers separate these rows, and 16-high spacers open the list and close each order. A loading
 * row is appended when more pages exist. The whole list is built once in the constructor, and
 * toItemList only reads it.
 */
package app.purchasehistory

import android.content.Context
import app.ext.StringResources
import app.ext.format2
import app.ext.parseDate
import app.ext.parseDateTime
import app.listitem.BaseListItem
import app.listitem.ListBuilder
import app.listitem.ListItemIds
import app.listitem.BackgroundPrimaryProviderA
import app.listitem.LoadingListItem
import app.listitem.MyHistoryBottomButtonListItem
import app.listitem.MyHistorySkuListItem
import app.listitem.PurchaseHistoryDeliveryHomeReceiveInfoListItem
import app.listitem.PurchaseHistoryOrderInfoListItem
import app.listitem.PurchaseHistoryPurchaseInfoListItem
import app.listitem.PurchaseHistoryQuickPickReceiveInfoListItem
import app.listitem.PurchaseHistoryReceiveStoreReceiveInfoListItem
import app.listitem.PurchaseHistoryStatusListItem
import app.listitem.PurchaseHistoryTotalPriceListItem
import app.listitem.SpaceListItem
import app.master2.Master
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.DeliveryType
import jp.ralvebex.android.dailystyling.ui.purchasehistory.flux.PurchaseHistoryState

class PurchaseHistoryItems(
    state: PurchaseHistoryState,
    master: Master,
    context: Context
) : ListItemIds {

    private val histories = state.histories

    /**
     * Built eagerly at construction, so the rows reflect only the state passed in; newer state
     * needs a new instance.
     */
    private val sectionList = ListBuilder(
        owner = BackgroundPrimaryProviderA.INSTANCE
    ) {
        +SpaceListItem(height = 16, backgroundColorRes = R.color.background_contents_primary)

        histories.forEach {
            val orderInfo = it.order
            // Orders whose type matches none of the branches below get no order-info and no
            // receive-info row, but still get status, total, SKU and button rows.
            val type = DeliveryType.findByName(orderInfo.orderType)

            +PurchaseHistoryStatusListItem(
                statusName = orderInfo.orderStatusName,
                pickupMethod = when (type) {
                    // Only the two pickup types carry a pickup-method label; every other type
                    // passes null.
                    DeliveryType.EC_RECEIVE_STORE -> R.string.history_pickup_pickup_method_receive_store
                    DeliveryType.EC_QUICKPICK -> R.string.history_pickup_pickup_method_quick_pick
                    else -> null

                }
            )
            +SpaceListItem(height = 1, backgroundColorRes = R.color.background_contents_primary)

            when (type) {
                DeliveryType.EC,
                DeliveryType.EC_QUICKPICK,
                DeliveryType.EC_RECEIVE_STORE ->
                    +PurchaseHistoryOrderInfoListItem(
                        orderDate = orderInfo.orderedAt.parseDateTime(),
                        orderNumber = orderInfo.code,
                        storeName = StringResources.getString(R.string.common_dot_st, context)
                    )
                // Store purchases require a receipt number: checkNotNull throws
                // IllegalStateException on a null receiptNo, which aborts building the whole list.
                // The store name joins the brand name and the store name with a space, dropping
                // nulls, so brand "A" with a null store name gives "A".
                DeliveryType.STORE,
                DeliveryType.STORE_DELIVERY_HOME -> +PurchaseHistoryPurchaseInfoListItem(
                    purchaseDate = orderInfo.orderedAt.parseDateTime(),
                    receiptNumber = checkNotNull(orderInfo.receiptNo),
                    storeName = listOf<String?>(
                        master.brands.firstOrNull { it.code == orderInfo.brandCode }?.name,
                        orderInfo.storeName
                    ).filterNotNull().joinToString(" ")
                )
                else -> {
                    // nop
                }
            }

            +SpaceListItem(height = 1, backgroundColorRes = R.color.background_contents_primary)

            // The name is null when the joined text is blank. For example, a missing brand and an
            // empty core store name join to "", which becomes null.
            val coreStoreName = listOf(
                master.brands.firstOrNull { it.code == orderInfo.coreStoreBrandCode }?.name,
                orderInfo.coreStoreName
            ).filterNotNull().joinToString(" ").takeIf { name -> name.isNotBlank() }

            // The date is read as yyyyMMdd and reformatted with the app's date format string; a
            // null anywhere in the chain shows "-".
            val receivableDate = orderInfo.receivableDate
                ?.parseDate("yyyyMMdd")
                ?.format2(StringResources.getString(R.string.com_format_date, context))
                    ?: "-"

            val storeCode = orderInfo.coreStoreCode
            val deliveryStatusName = orderInfo.deliveryStatusName.orEmpty()

            // The when gives either a row or null. The also block adds the row and its spacer only
            // when it is non-null, so types without a receive-info row skip both.
            when (type) {
                DeliveryType.EC_RECEIVE_STORE ->
                    PurchaseHistoryReceiveStoreReceiveInfoListItem(
                        pickUpPlace = coreStoreName,
                        coreStoreCode = storeCode,
                        pickUpDate = receivableDate,
                        status = deliveryStatusName
                    )
                DeliveryType.EC_QUICKPICK ->
                    PurchaseHistoryQuickPickReceiveInfoListItem(
                        pickUpPlace = coreStoreName,
                        coreStoreCode = storeCode,
                        pickUpLimit = receivableDate,
                        status = deliveryStatusName
                    )
                DeliveryType.STORE_DELIVERY_HOME ->
                    PurchaseHistoryDeliveryHomeReceiveInfoListItem()
                // 他のタイプについては「商品金額」以後で表示する
                else -> null
            }?.also {
                +it
                +SpaceListItem(height = 1, backgroundColorRes = R.color.background_contents_primary)
            }

            +PurchaseHistoryTotalPriceListItem(
                price = StringResources.getString(R.string.com_label_price, context, orderInfo.price)
            )
            +SpaceListItem(height = 1, backgroundColorRes = R.color.background_contents_primary)

            // The second argument is true only for the first SKU of each order, and an order with
            // no SKUs adds no SKU rows. isCancelled compares the order status code with one fixed
            // code.
            orderInfo.skus.forEachIndexed { index, sku ->
                +MyHistorySkuListItem(
                    orderInfo,
                    index == 0,
                    orderSku = sku,
                    brandName = master.brands.firstOrNull { it.code == sku.brandCode }?.name,
                    orderedAt = orderInfo.orderedAt,
                    isCancelled = orderInfo.orderStatusCode == "90"
                )
            }

            +MyHistoryBottomButtonListItem(
                orderCode = orderInfo.code,
                orderType = type
            )
            +SpaceListItem(height = 16, backgroundColorRes = R.color.background_contents_primary)
        }

        // The loading row goes after all orders, at the very end of the list.
        if (state.hasNext) {
            +LoadingListItem()
        }
    }

    /**
     * The single section is wrapped in a list and flattened, which returns its items unchanged and
     * in order.
     */
    fun toItemList(): List<BaseListItem> =
            listOf(sectionList).flatMap { it.items }
}
