/*
 * Shows a secret sale's title and subtitle as a card row and reports a tap on the card container
 * together with the sale's display number.
 */
package app.listitem

import android.view.View
import app.databinding.CardBaseBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * Every instance gets the same default id, the class's simple name, unless an id is passed.
 */
data class SecretSaleInfoListItem(
    val title: String,
    val subTitle: String,
    val saleDispNo: String,
    override val id: String = SecretSaleInfoListItem::class.simpleName.toString()
) : BaseListItem() {

    companion object {
        /**
         * Each read of this getter creates a new delegate.
         */
        val DELEGATE: ListItemComponentData<*, *>
            get() = ListItemComponentData(
                resId = R.layout.view_holder_secret_sale_info,
                bindingType = CardBaseBinding::class,
                itemType = SecretSaleInfoListItem::class,
                bind = SecretSaleInfoBinder::bind
            )
    }

    object SecretSaleInfoBinder {
        fun bind(binding: CardBaseBinding, item: SecretSaleInfoListItem, onClickItem: (ListItemClickEvent) -> Unit) {
            binding.item = item
            // The listener goes on container, not root, and captures this item; binding again sets
            // a new listener that replaces it.
            binding.container.setOnClickListener { onSaleClicked(onClickItem, item, it) }
        }

        private fun onSaleClicked(onClickItem: (ListItemClickEvent) -> Unit, item: SecretSaleInfoListItem, v: View) {
            onClickItem(ListItemClickEvent.SecretSaleInfo(item.saleDispNo))
        }
    }
}
