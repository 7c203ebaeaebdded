/*
 * Header row for a secret sale listing, holding a title, subtitle and brand name. The descriptor
 * binds TextBaseBinding2 through SecretSaleItemHeaderBinder. The binder sets the item as the view
 * model. When the item carries an attachment, it also makes the price view emit a ViewAll event
 * for that attachment.
 */
package app.listitem

import android.view.View
import app.databinding.TextBaseBinding2
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * All headers share the default id, the class's simple name, so a list holding two of them needs
 * distinct ids passed in.
 */
data class SecretSaleItemHeaderListItem(
    val title: String,
    val subTitle: String,
    val brandName: String,
    override val id: String = "${SecretSaleItemHeaderListItem::class.simpleName}",
) : BaseListItem() {

    companion object {
        fun getDescriptor() = ListItemComponentData(
            resId = R.layout.view_holder_secret_sale_item_header,
            bindingType = TextBaseBinding2::class,
            itemType = SecretSaleItemHeaderListItem::class,
            bind = SecretSaleItemHeaderBinder::bind,
        )

        private object SecretSaleItemHeaderBinder {
            fun bind(binding: TextBaseBinding2, item: SecretSaleItemHeaderListItem, onClick: (ListItemClickEvent) -> Unit) {
                binding.viewModel = item
                // The price view gets a click listener only when attachment is non-null; otherwise
                // the listener of an earlier bind is cleared.
                item.attachment?.let { section ->
                    binding.priceView.setOnClickListener { onItemClick(onClick, section, it) }
                } ?: binding.priceView.setOnClickListener(null)
            }

            // section is the attachment captured at bind time and is passed on unchanged.
            private fun onItemClick(onClick: (ListItemClickEvent) -> Unit, section: ColorProvider, view: View?) {
                onClick(ListItemClickEvent.ViewAll(section))
            }
        }
    }
}
