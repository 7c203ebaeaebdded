/*
 * Describes the Q&A header row, whose default id joins the class name and count with a space, so
 * count 3 gives "QaHeaderListItem 3".
 */
package app.listitem

import app.databinding.ProfileBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class QaHeaderListItem(
    val count: Long,
    override val id: String = QaHeaderListItem::class.simpleName + " " + count
) : BaseListItem() {

    companion object {
        fun createDescriptor() = ListItemComponentData(
            resId = R.layout.view_holder_qa_header,
            bindingType = ProfileBinding::class,
            itemType = QaHeaderListItem::class,
            bind = { item, onClick ->
                profileItem = item
                rootLayout.setOnClickListener { onClick(ListItemClickEvent.ProfileClickEvent) }
            }
        )
    }
}
