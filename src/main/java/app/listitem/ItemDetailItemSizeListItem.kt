/*
 * Describes the item-detail size section and how it is bound. Item, size and recommendation data
 * come in through the constructor. The bind block sets up the compare button, the size-image
 * button and a toggle. The toggle flips the item's own expanded flag, redraws the section from
 * that flag and reports an analytics event.
 */
package app.listitem

import androidx.core.view.isVisible
import app.databinding.ItemDetailBinding14
import app.model.CompareItem
import app.model.ItemSizeDetail
import app.model.ItemV2Response
import app.model.OrderHistoryResponse
import app.list.ListItemComponentData
import app.binding.BindingAdapters
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class ItemDetailItemSizeListItem(
    val itemResponse: ItemV2Response?,
    val itemSizeDetails: List<ItemSizeDetail>,
    val compareItems: List<CompareItem>,
    val canBodygram: Boolean,
    val recommendSize: String?,
    val sizeResponse: OrderHistoryResponse?,
) : BaseListItem() {

    /**
     * Declared in the body, so this flag is outside equals, hashCode and copy; a copied item
     * starts collapsed.
     */
    private var expanded: Boolean = false

    /**
     * Computed once at construction from the constructor values only, so two items with equal
     * contents get the same id.
     */
    override val id: String = hashCode().toString()

    /**
     * False when sizeResponse or its orders list is null, since a missing list counts as zero
     * orders.
     */
    val hasSizeDetails: Boolean = (sizeResponse?.orders?.size ?: 0) > 0

    companion object Factory {
        fun createSpec() = ListItemComponentData(
            R.layout.view_holder_item_detail_item_size,
            ItemDetailBinding14::class,
            ItemDetailItemSizeListItem::class
        ) { l, f ->

            fun ItemDetailBinding14.updateExpanded() {
                // Everything below reads the flag held on the item, so a rebound view shows that
                // item's last state.
                val expanded = l.expanded

                // 表示切り替え
                listOf(sizeDetailsTop, sizeDetailsBottom).forEach {
                    // The two size-detail views are hidden while expanded is true and shown while
                    // it is false.
                    it.isVisible = !expanded
                }
                divider.isVisible = expanded

                // ボタン画像を切り替え
                val img = if (expanded) R.drawable.ic_expand_close else R.drawable.ic_expand_open
                sizeToggle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, img, 0)
            }

            viewModel = l
            compareBtn.run {
                // With a recommended size, the checked label is formatted with that size; without
                // one, the unchecked label is used.
                l.recommendSize.let {
                    if (it != null) {
                        BindingAdapters.applyText(this, root.context.getString(R.string.item_detail_bratavio_button_checked, it))
                    } else {
                        setText(R.string.item_detail_bratavio_button_unchecked)
                    }
                }
                isVisible = l.canBodygram
                // The click listener is set here only when the item has a code.
                l.itemResponse?.code?.let { itemCd ->
                    setOnClickListener { f.invoke(ListItemClickEvent.Bodygram(itemCd, "BrataVioBottom")) }
                }
            }
            sizeBtn.setOnClickListener {
                // A tap does nothing when the item has no size image URL.
                l.itemResponse?.itemSizeImageUrl?.let {
                    f.invoke(
                        ListItemClickEvent.Size(
                            itemSizeImageUrl = it
                        )
                    )
                }
            }
            sizeToggle.setOnClickListener {
                // The flag is flipped before the redraw and the event, so both see the new state:
                // expanding sends "close"/"size", collapsing sends "Open"/"Size".
                l.expanded = !l.expanded
                updateExpanded()
                f.invoke(
                    ListItemClickEvent.AnalyticsOnly(
                        gaAction = if (l.expanded) "close" else "Open",
                        gaLabel = if (l.expanded) "size" else "Size"
                    )
                )
            }
            // Applies the current flag once at bind time, before any tap.
            updateExpanded()
        }
    }
}
