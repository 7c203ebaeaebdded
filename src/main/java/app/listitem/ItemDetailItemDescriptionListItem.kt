/*
 * Shows an item's description, features and laundry marks as one list item whose description
 * section can be collapsed with an icon. Binding routes link taps in all three texts to LinkUrl
 * click events and keeps the toggle state on the list item itself. Each toggle flips that state,
 * redraws the section and icon, and reports an analytics-only event. Helpers derive a joined text
 * and a formatted availability date from the response.
 */
package app.listitem

import android.content.Context
import android.view.View
import app.databinding.ItemDetailBinding10
import app.ext.DateUtils
import app.ext.StringResources
import app.list.ListItemComponentData
import app.model.Category
import app.model.ItemV2Response
import app.recycler.LinkClickMovement
import app.recycler.StringJoinUtil
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class ItemDetailItemDescriptionListItem(
        val itemResponse: ItemV2Response?,
        val features: List<String>,
        val category: Category?,
        val laundryMarks: List<String>)
    : BaseListItem() {

    /**
     * Computed once at construction from the data-class hash of the four constructor fields, so
     * items with equal fields share an id; expanded is not a constructor field and never affects
     * it.
     */
    override val id: String = hashCode().toString()

    private var expanded: Boolean = true

    companion object {
        // A new component is created on every access.
        val itemType
            get() = ListItemComponentData(
                    resId = R.layout.view_holder_item_detail_item_description,
                    bindingType = ItemDetailBinding10::class,
                    itemType = ItemDetailItemDescriptionListItem::class,
                    bind = { item, onClick ->
                        fun updateDescriptionVisibility(binding: ItemDetailBinding10, listItem: ItemDetailItemDescriptionListItem) {
                            // While expanded is true the section is GONE with the close icon; a
                            // tap sets it false, making the section VISIBLE with the open icon.
                            binding.descriptionSectionContainer.visibility = if (listItem.expanded) View.GONE else View.VISIBLE

                            val iconId = if (listItem.expanded) R.drawable.ic_expand_close else R.drawable.ic_expand_open
                            binding.expandIcon.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconId, 0)
                        }

                        this.item = item
                        val linkClickMovement = LinkClickMovement()
                        linkClickMovement.linkClickHandler = linkClickHandler@{ view, uri ->
                            if (uri == null) {
                                // Link taps that yield no URI are dropped without sending any
                                // event.
                                return@linkClickHandler
                            }
                            onClick(ListItemClickEvent.LinkUrl(uri))
                        }

                        featuresText.movementMethod = linkClickMovement
                        descriptionText.movementMethod = linkClickMovement
                        laundryMarksText.movementMethod = linkClickMovement

                        expandIcon.setOnClickListener { view ->
                            item.expanded = !item.expanded
                            // The flag lives on the list item, not the binding, so rebinding the
                            // same item instance keeps the state the user toggled.
                            updateDescriptionVisibility(this, item)
                            onClick(ListItemClickEvent.AnalyticsOnly(if (item.expanded) "close" else "Open", "Description"))
                        }
                        updateDescriptionVisibility(this, item)
                    }
            )
    }

    fun getLaundryMarksText(): String? {
        // Reads the response's itemFeatures and gives null when the response or that field is
        // null; otherwise it joins the entries with commas.
        return itemResponse?.itemFeatures?.ifNotEmpty { StringJoinUtil.joinWithComma(it) }
    }

    fun formatDate(context: Context): String? {
        val date = itemResponse?.availableOn
        // Gives null when there is no response, no availableOn, or the date does not parse;
        // otherwise it formats the parsed date with the com_format_date pattern looked up through
        // the given context.
        return date?.let {
            DateUtils.parseDateOnly(it)?.let {
                DateUtils.format2(it, StringResources.getString(R.string.com_format_date, context))
            }
        }
    }
}
