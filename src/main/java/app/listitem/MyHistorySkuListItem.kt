/*
 * Describes one ordered SKU in the order history and binds its image, brand, item name, color and
 * size to a row. For a cancelled order, bind hides every action group. Otherwise the review group
 * needs the SKU's review flag plus a 180-day window from the order date, and the question group
 * needs its answer flag plus a non-empty sku string. The divider appears when either group shows.
 * Each tappable view sends its own click event carrying the SKU, and the review tap also carries
 * the order.
 */
package app.listitem

import android.view.View
import app.databinding.StylingDetailBinding
import app.ext.parseLocalDate
import app.list.ListItemComponentData
import app.model.OrderSkuV2
import app.model.OrderV2
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent
import java.time.LocalDate

/**
 * The default id joins the class name with orderSku's hash, so items with equal orderSku share an
 * id.
 */
class MyHistorySkuListItem(
    val order: OrderV2,
    val isFirst: Boolean,
    val orderSku: OrderSkuV2,
    val brandName: String?,
    val orderedAt: String,
    val isCancelled: Boolean,
    override val id: String = MyHistorySkuListItem::class.simpleName + "_" + orderSku.hashCode()
) : BaseListItem() {

    override fun equals(other: Any?) = this === other || (
            other is MyHistorySkuListItem &&
                    order == other.order &&
                    isFirst == other.isFirst &&
                    orderSku == other.orderSku &&
                    brandName == other.brandName &&
                    orderedAt == other.orderedAt &&
                    isCancelled == other.isCancelled &&
                    id == other.id
            )

    /**
     * Accumulates each field with multiplier 31 in the order equals checks them, and a null
     * brandName adds 0.
     */
    override fun hashCode(): Int {
        var result = order.hashCode()
        result = result * 31 + isFirst.hashCode()
        result = result * 31 + orderSku.hashCode()
        result = result * 31 + (brandName?.hashCode() ?: 0)
        result = result * 31 + orderedAt.hashCode()
        result = result * 31 + isCancelled.hashCode()
        result = result * 31 + id.hashCode()
        return result
    }

    override fun toString(): String =
        "MyHistorySkuListItem(order=$order, isFirst=$isFirst, orderSku=$orderSku, brandName=$brandName, orderedAt=$orderedAt, isCancelled=$isCancelled, id=$id)"

    // 注文日から180日以内でレビュー投稿できる期間かどうかの判定
    private val isWithinReviewWindow: Boolean
        get() {
            // With no sku string, review is never possible, and the order date isn't parsed.
            if (orderSku.sku.isNullOrEmpty()) return false
            // This is read on each access, so the answer depends on the day the row is bound, not
            // the day the item was built.
            val today = LocalDate.now()
            val orderedDate = orderedAt.parseLocalDate()
            val reviewEndDate = orderedDate.plusDays(180L)
            // The end day is inclusive. For an order on day D, review is allowed through D+180; on
            // D+181 isAfter is true and this returns false.
            return !today.isAfter(reviewEndDate)
        }

    companion object Factory {
        fun createDescriptor() = ListItemComponentData(
            resId = R.layout.view_holder_my_history_sku,
            bindingType = StylingDetailBinding::class,
            itemType = MyHistorySkuListItem::class,
            bind = { listItem, onSectionItemClicked: (ListItemClickEvent) -> Unit ->
                val binding = this
                binding.detail = listItem
                val sku = listItem.orderSku

                // 画像
                binding.imageView.setImageURI(sku.imageUrl)
                // ブランド名
                binding.priceText.text = listItem.brandName
                // アイテム名
                binding.textA.text = sku.itemName
                // 色・サイズ
                binding.textD.text = "${sku.color.name},${sku.size.name}"

                // キャンセル表示の有無
                if (listItem.isCancelled) {
                    binding.groupC.visibility = View.GONE
                    binding.groupB.visibility = View.GONE
                    binding.groupA.visibility = View.GONE
                    binding.dividerMiddle.visibility = View.GONE
                } else {
                    // Both branches set every group and the divider, so the result never depends
                    // on visibility left from an earlier bind of the same binding.
                    binding.groupC.visibility = View.VISIBLE
                    // レビュー投稿の有無(レビュー投稿可能期間の判定)
                    binding.groupB.visibility =
                        if (sku.isPossibleReview && listItem.isWithinReviewWindow) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    // 質問可能の有無
                    binding.groupA.visibility =
                        if (sku.isPossibleAnswer && !sku.sku.isNullOrEmpty()) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    // 区切り線
                    binding.dividerMiddle.visibility =
                        if (binding.groupB.visibility == View.VISIBLE || binding.groupA.visibility == View.VISIBLE) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }

                // 商品押下
                binding.rootLayout.setOnClickListener {
                    onSectionItemClicked.invoke(ListItemClickEvent.OrderItem(sku))
                }
                // レビュー投稿
                binding.textB.setOnClickListener {
                    // Unlike the other events, this one carries the item's order as well as the
                    // SKU.
                    onSectionItemClicked.invoke(ListItemClickEvent.Review(listItem.order, sku))
                }
                // 質問
                binding.nameText.setOnClickListener {
                    onSectionItemClicked.invoke(
                        ListItemClickEvent.Answer(sku)
                    )
                }
                // スタイリング
                binding.textE.setOnClickListener {
                    onSectionItemClicked.invoke(ListItemClickEvent.SeeStyling(sku))
                }
            }
        )
    }
}
