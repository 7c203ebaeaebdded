/*
 * Flattens one ordered SKU into a parcelable display model, combining SKU-level fields,
 * order-level fields and brand names taken from master data. The companion's create is the builder
 * shown: it copies item data into a nested BoxSkuDpo and fills the order fields. Absent store
 * names and receivable dates become "-". Receivable dates are turned from compact digits into a
 * dotted form.
 */
package purchase

import android.os.Parcel
import android.os.Parcelable
import app.ext.parseLocalDate
import app.master2.MasterRepository
import app.model.OrderSkuV2
import app.model.OrderV2
import app.styling.BoxSkuDpo
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.parcelize.Parcelize

@Parcelize
data class PurchaseSkuDpo(
    val boxSkuDpo: BoxSkuDpo,
    val sku: String?,
    val coreStoreCode: String?,
    val coreStoreName: String,
    val storeBrandName: String?,
    val receivableDate: String,
    val deliveryStatus: String?,
    val waybillNo: String?,
    val skuName: String?,
    val colorCode: String,
    val isPossibleReview: Boolean,
    val isPostAnswerAvailable: Boolean,
    val categoryCode: String?,
    val orderSku: OrderSkuV2
) : Parcelable {
    companion object {
        /**
         * Brand names are resolved by matching codes against the master brand list. A missing item
         * brand becomes an empty string, while a missing store brand stays null.
         */
        fun create(orderSku: OrderSkuV2, order: OrderV2, masterRepository: MasterRepository): PurchaseSkuDpo {
            // skuName joins the colour and size names with a bare comma, for example "Navy,M".
            // isPossibleReview holds only when the SKU allows review and today is at most 180 days
            // after the order date. An order placed on day 0 is still reviewable on day 180 and no
            // longer on day 181.
            return PurchaseSkuDpo(
                boxSkuDpo = BoxSkuDpo(
                    itemCode = orderSku.itemCode,
                    itemName = orderSku.itemName,
                    imageUrl = orderSku.imageUrl,
                    brandCode = orderSku.brandCode,
                    brandName = masterRepository.getMasterData().brands.find { it.code == orderSku.brandCode }?.name
                        ?: "",
                    sizeCode = orderSku.size.code,
                    sizeName = orderSku.size.name,
                    colorCode = orderSku.color.code,
                    colorName = orderSku.color.name
                ),
                sku = orderSku.sku,
                coreStoreCode = order.code,
                coreStoreName = order.coreStoreName ?: "-",
                storeBrandName = masterRepository.getMasterData().brands
                    .find { it.code == order.brandCode }?.name,
                receivableDate = order.receivableDate?.formatDate ?: "-",
                deliveryStatus = order.deliveryStatusName,
                waybillNo = order.waybillNo,
                skuName = "${orderSku.color.name},${orderSku.size.name}",
                colorCode = orderSku.color.code,
                isPossibleReview = order.orderedAt.parseLocalDate().let { orderedDate ->
                    orderSku.isPossibleReview && (LocalDate.now() <= orderedDate.plusDays(180))
                },
                isPostAnswerAvailable = orderSku.isPossibleAnswer,
                categoryCode = orderSku.categoryCode,
                orderSku = orderSku
            )
        }

        /**
         * A null input gives null. Otherwise the value is parsed as yyyyMMdd and re-emitted as
         * yyyy.MM.dd. Input that does not match makes LocalDate.parse throw.
         */
        private val String?.formatDate: String?
            get() = if (this == null) null else LocalDate.parse(this, DateTimeFormatter.ofPattern("yyyyMMdd"))
                .format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))
    }
}
