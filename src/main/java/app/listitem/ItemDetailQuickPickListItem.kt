/*
 * Describes a list row holding quick-pick action buttons for an item detail, and supplies the
 * descriptor that inflates its layout and wires its clicks. The bind lambda runs with the binding
 * as receiver. The primary button sends a QuickPick event carrying this row's brand and item
 * response, and the title view sends a plain ButtonClick. equals and hashCode compare the same
 * three properties, so two rows match only when brand, response and id all agree.
 */
package app.listitem

import app.databinding.ActionButtonsBinding2
import app.list.ListItemComponentData
import app.model.ItemV2Response
import app.model.MasterBrand
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class ItemDetailQuickPickListItem(
    val brand: MasterBrand?,
    val itemV2Response: ItemV2Response,
    override val id: String = ItemDetailQuickPickListItem::class.simpleName.toString(),
) : BaseListItem() {

    companion object Definition {
        fun create(): ListItemComponentData<*, *> =
            ListItemComponentData(
                resId = R.layout.view_holder_item_detail_quick_pick_button,
                bindingType = ActionButtonsBinding2::class,
                itemType = ItemDetailQuickPickListItem::class,
                bind = { item, onClick ->
                    primaryButton.setOnClickListener { onClick.invoke(ListItemClickEvent.QuickPick(item.brand, item.itemV2Response)) }
                    titleView.setOnClickListener { onClick.invoke(ListItemClickEvent.ButtonClick) }
                },
            )
    }

    /**
     * 引数のhashCodeメソッドとequalsメソッド以外自動生成
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemDetailQuickPickListItem) return false
        if (brand != other.brand) return false
        if (itemV2Response != other.itemV2Response) return false
        if (id != other.id) return false

        return true
    }

    /**
     * 引数のhashCodeメソッドとequalsメソッド以外自動生成
     */
    override fun hashCode(): Int {
        // A null brand adds 0 here, so rows without a brand still hash the same way each time.
        var result = brand?.hashCode() ?: 0
        result = 31 * result + itemV2Response.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
