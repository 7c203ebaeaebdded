/*
 * Defines a row carrying an optional tag. Its binder sends an
 * OnShowItemDetailChatButtonVisibleAreaEvent with that tag as soon as the row is bound, not when
 * it is tapped.
 */
package app.listitem

import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ChatShowEventItemBinding
import app.list.ListItemComponentDataForViewBinding
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * This is a plain class rather than a data class, so equality is by reference. The id is the
 * simple name plus the tag, and it ends in "null" when tag is null.
 */
class TaggedListItem(
    val tag: String? = null,
    override val id: String = TaggedListItem::class.simpleName + tag,
) : BaseListItem() {

    companion object Factory {
        fun createDescriptor() = ListItemComponentDataForViewBinding(
            { viewGroup: ViewGroup ->
                ChatShowEventItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            },
            ChatShowEventItemBinding::class,
            TaggedListItem::class,
            bind = ClickBinder::bind,
        )

        object ClickBinder {
            fun bind(
                binding: ChatShowEventItemBinding,
                item: TaggedListItem,
                onClick: (ListItemClickEvent) -> Unit,
            ) {
                // The event fires on every bind, so a row that is rebound sends it again.
                onClick(ListItemClickEvent.OnShowItemDetailChatButtonVisibleAreaEvent(item.tag))
            }
        }
    }
}
