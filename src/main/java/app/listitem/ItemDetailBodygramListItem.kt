/*
 * Describes the bodygram section of the item detail list and builds the delegate that inflates and
 * binds its row. On each bind, the button label is chosen by whether a recommended size is
 * present. Both tappable views forward their taps to the shared click callback as click events.
 */
package app.listitem

import android.view.LayoutInflater
import app.binding.BindingAdapters
import app.databinding.BodygramDetailItemBinding
import app.list.ListItemComponentDataForViewBinding
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * 商品詳細画面 のボディグラム情報セクションのリスト要素
 */
data class ItemDetailBodygramListItem(
    val itemCode: String,
    val recommendSize: String?,
    override val id: String = BaseListItem.buildId(ItemDetailBodygramListItem::class)
) : BaseListItem() {

    companion object {
        /**
         * The binder block refers to buttonBratavio, root and textHowToBratavio without a
         * qualifier, so it runs with the inflated binding as its receiver.
         */
        fun createItemDelegate() = ListItemComponentDataForViewBinding(
            { viewGroup ->
                BodygramDetailItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            },
            BodygramDetailItemBinding::class,
            ItemDetailBodygramListItem::class
        ) { item, onClick ->
            val button = buttonBratavio
            // The also block returns the size itself, so labelBody is null only when there is no
            // recommended size. A size of M fills the checked label's placeholder with M.
            val labelBody = item.recommendSize?.also {
                BindingAdapters.applyText(
                    button,
                    root.context.getString(R.string.item_detail_bratavio_button_checked, it)
                )
            }
            // Every bind sets exactly one of the two labels, so a reused view never keeps a size
            // label from an earlier item.
            if (labelBody == null) {
                button.setText(R.string.item_detail_bratavio_button_unchecked)
            }

            button.setOnClickListener {
                // The entry point is passed as the fixed key "BrataVioTop" together with the item
                // code.
                onClick(ListItemClickEvent.Bodygram(item.itemCode, "BrataVioTop"))
            }
            // This event carries no item data, unlike the button's event.
            textHowToBratavio.setOnClickListener {
                onClick(ListItemClickEvent.BrataVioTapItem)
            }
        }
    }
}
