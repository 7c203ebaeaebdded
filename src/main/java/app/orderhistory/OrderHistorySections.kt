/*
 * Builds the flat list of rows for the member screen from a MemberState: a summary block with
 * barcode, points, action-score pickup, rank score and ranking rows, then a history block of
 * orders and coupons. Each block is assembled by a ListBuilder, and sections joins their items
 * with the summary first. Each order entry is expanded by addPickupSection into a top info row, a
 * receive-info row for some delivery types, one row per SKU and a bottom button, with spacer rows
 * between them. Brand names come from the master's brand list, matched by code.
 */
package app.orderhistory

import android.content.Context
import android.graphics.Bitmap
import app.account2.PointSyncUseCase
import app.ext.DateUtils
import app.ext.StringResources
import app.listitem.AboutRankingListItem
import app.listitem.ActionScorePickupListItem
import app.listitem.BackgroundPrimaryProviderA
import app.listitem.ListBuilder
import app.listitem.ListItemIds
import app.listitem.MemberBarcodeListItem
import app.listitem.MemberHistoryIconsListItem
import app.listitem.MemberPointListItem
import app.listitem.MyHistoryBottomButtonListItem
import app.listitem.MyHistoryCouponListItem
import app.listitem.MyHistoryHeaderListItem
import app.listitem.MyHistoryReceiveInfoListItem
import app.listitem.MyHistorySkuListItem
import app.listitem.MyHistoryTopInfoListItem
import app.listitem.RankScoreListItem
import app.listitem.SpaceListItem
import app.master2.Master
import app.model.OrderV2
import app.recycler.StringJoinUtil
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.DeliveryType
import jp.ralvebex.android.dailystyling.gateways.enums.MembershipTier
import jp.ralvebex.android.dailystyling.ui.member.flux.MemberState

internal class OrderHistorySections(
    context: Context,
    state: MemberState,
    private val master: Master,
    qrCode: Bitmap?,
    actionCreator: PointSyncUseCase
) : ListItemIds {

    private val account = state.account

    /**
     * Falls back to REGULAR when the account or its tier code is null, or when fromName yields
     * null.
     */
    private val membershipTier = account?.membershipTierCode?.let {
        MembershipTier.fromName(it)
    } ?: MembershipTier.REGULAR

    /**
     * Null when the state has no histories, in which case the history section gets no rows.
     */
    private val histories = state.histories?.results

    /**
     * A getter, so the two sections are read only when this is accessed. Reading them during
     * construction would see null, because they are declared further down and not yet initialised.
     */
    val sections
        get() = listOf(summarySection, historySection).map { it.items }.flatten()

    private val summarySection = ListBuilder {
        this += MemberBarcodeListItem(
            memberRankResource = membershipTier,
            returnRate = account?.returnRate,
            // The name is only shown together with a QR code
            barcode = if (account != null && qrCode != null) {
                account.displayName
            } else {
                null
            },
            barcodeBitmap = qrCode
        )

        // Defaults to 0 when there is no account or the value is null.
        val holdingDPoint = account?.holdingDPoint ?: 0

        this += MemberPointListItem(
            memberRankResource = membershipTier,
            point = account?.point ?: 0L,
            limitedTimePoint = account?.limitedTimePoint,
            pointValidityAt = account?.pointValidityAt?.let {
                DateUtils.parseDateOnly(it)
            },
            limitedTimePointValidityAt = account?.limitedTimePointValidityAt?.let {
                DateUtils.parseDateOnly(it)
            },
            holdingDPoint = holdingDPoint
        )

        // Adds at most one action-score row. When a pickup action exists, the row carries it
        // together with any error. Otherwise the row carries only the error. When both are absent,
        // nothing is added. The elvis branch runs only when the first let is skipped, since the
        // first let returns Unit rather than null.
        state.actionScorePickup?.pickupAction?.let { action ->
            this += ActionScorePickupListItem(
                actionScore = action,
                error = state.actionScoreError
            )
        } ?: state.actionScoreError?.let { error ->
            this += ActionScorePickupListItem(
                actionScore = null,
                error = error
            )
        }

        this += RankScoreListItem(
            memberRankResource = membershipTier,
            purchaseScore = account?.purchaseScore ?: 0,
            actionScore = account?.actionScore ?: 0,
            scoreForNextRank = account?.scoreForNextRank ?: 0,
            rankInfoText = account?.rankInfoText.orEmpty(),
            rankScoreAttentionText = account?.let {
                // Appends the badge after the attention texts before joining them, so texts a and
                // b with badge c give a comma-joined a, b, c. With no account the result is an
                // empty string.
                StringJoinUtil.joinWithComma(it.attentionTexts + listOf(it.attentionBadge))
            }.orEmpty(),
            isAnimatedRankScoreIndicator = state.isAnimatedRankScoreIndicator,
            actionCreator = actionCreator
        )

        this += AboutRankingListItem(
            rank = membershipTier
        )

        this += MemberHistoryIconsListItem()
    }

    private val historySection = ListBuilder(
        owner = BackgroundPrimaryProviderA.INSTANCE
    ) {
        // The header is added whenever at least one entry exists, even if no entry later produces
        // a row.
        if (!histories.isNullOrEmpty()) {
            this += MyHistoryHeaderListItem()
        }

        // Entries are rendered in their given order. Types other than ORDER and COUPON are skipped
        // silently, as are entries whose payload is null.
        histories?.forEach { item ->
            when (item.type) {
                "ORDER" -> {
                    item.order?.let {
                        addPickupSection(context, it)
                    }
                }

                "COUPON" -> {
                    item.coupon?.let {
                        this += MyHistoryCouponListItem(it)
                        // Each coupon is followed by a spacer of height 16 in the primary
                        // background colour.
                        this += SpaceListItem(R.color.background_primary, height = 16)
                    }
                }
            }
        }
    }

    /**
     * Declared as a ListBuilder extension so it can append straight into the history builder. It
     * uses the enclosing master for brand lookups.
     */
    private fun ListBuilder.addPickupSection(context: Context, item: OrderV2) {
        val orderType = DeliveryType.findByName(item.orderType)
        val brands = master.brands

        val orderedAt = DateUtils.parseDateTime(item.orderedAt)
        // Store types show the brand name and store name joined by a space, leaving out whichever
        // is null, so both missing gives an empty string. All other types use the common_dot_st
        // string.
        val store = when (orderType) {
            DeliveryType.STORE,
            DeliveryType.STORE_DELIVERY_HOME -> {
                val brand = brands.find { it.code == item.brandCode }
                listOfNotNull(brand?.name, item.storeName).joinToString(" ")
            }

            else -> context.getString(R.string.common_dot_st)
        }

        // Only the two EC pickup types get a pickup-method label; every other type passes null.
        val pickupMethod = when (orderType) {
            DeliveryType.EC_RECEIVE_STORE -> R.string.history_pickup_pickup_method_receive_store
            DeliveryType.EC_QUICKPICK -> R.string.history_pickup_pickup_method_quick_pick
            else -> null
        }

        this += MyHistoryTopInfoListItem(
            orderedAt = orderedAt,
            storeName = store,
            pickupMethod = pickupMethod
        )

        this += SpaceListItem(R.color.background_contents_primary, height = 1)

        // The receive-info row and its divider are added only for these three types. STORE orders
        // and any other type go straight to the SKU rows.
        when (orderType) {
            DeliveryType.STORE_DELIVERY_HOME,
            DeliveryType.EC_RECEIVE_STORE,
            DeliveryType.EC_QUICKPICK -> {
                // The date arrives as yyyyMMdd and is reformatted with com_format_date. It becomes
                // "-" when it is absent or when parsing yields null.
                val receivableDate = item.receivableDate?.let {
                    DateUtils.parseDate(it, "yyyyMMdd")
                }?.let {
                    DateUtils.format2(it, StringResources.getString(R.string.com_format_date, context))
                } ?: "-"

                // Home delivery hides the order number, while the receipt number is passed for all
                // three types.
                val orderNumber = when (orderType) {
                    DeliveryType.STORE_DELIVERY_HOME -> null
                    else -> item.code
                }
                val slipNo = item.receiptNo
                val isHomeDelivery = orderType == DeliveryType.STORE_DELIVERY_HOME
                // The same formatted date is passed as receivableDate for EC_RECEIVE_STORE and as
                // receivableLimit for EC_QUICKPICK, so each type fills only one of the two fields.
                val receivableDateHelperText = when (orderType) {
                    DeliveryType.EC_RECEIVE_STORE -> {
                        receivableDate
                    }

                    else -> null
                }
                val pickUpName = when (orderType) {
                    DeliveryType.STORE_DELIVERY_HOME -> {
                        StringResources.getString(R.string.history_pickup_place_specify, context)
                    }

                    else -> {
                        // Builds the brand name and core store name joined by a space. ifBlank
                        // turns an empty join into null, for example when both parts are missing.
                        val brand = brands.firstOrNull { brand -> brand.code == item.coreStoreBrandCode }
                        listOfNotNull(brand?.name, item.coreStoreName)
                            .joinToString(" ")
                            .ifBlank { null }
                    }
                }
                val pickUpCode = item.coreStoreCode
                val pickChooseHelperText = when (orderType) {
                    DeliveryType.EC_QUICKPICK -> receivableDate
                    else -> null
                }
                val orderStatus = item.deliveryStatusName

                this += MyHistoryReceiveInfoListItem(
                    orderNumber = orderNumber,
                    receiptNumber = slipNo,
                    isDeliveryHome = isHomeDelivery,
                    receivableDate = receivableDateHelperText,
                    pickUpPlaceName = pickUpName,
                    coreStoreCode = pickUpCode,
                    receivableLimit = pickChooseHelperText,
                    status = orderStatus,
                    id = "${MyHistoryReceiveInfoListItem::class.java.simpleName.hashCode()}_${item.hashCode()}"
                )

                this += SpaceListItem(R.color.background_contents_primary, height = 1)
            }

            else -> Unit
        }

        // Adds one row per SKU in list order. isFirst is true only at index 0, and isCancelled is
        // always false here.
        item.skus.forEachIndexed { index, sku ->
            val brandName = master.brands.find {
                it.code == sku.brandCode
            }?.name

            this += MyHistorySkuListItem(
                order = item,
                orderSku = sku,
                brandName = brandName,
                orderedAt = item.orderedAt,
                isCancelled = false,
                isFirst = index == 0
            )
        }

        this += MyHistoryBottomButtonListItem(
            orderCode = item.code,
            orderType = orderType
        )

        // A spacer of height 16 closes each order block, separating it from the next entry.
        this += SpaceListItem(R.color.background_contents_primary, height = 16)
    }

    companion object {
        const val SPAN_COUNT = 8
    }
}
