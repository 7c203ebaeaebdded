/*
 * Describes a row that shows a list of tag names and turns taps on it into click events. The
 * descriptor hands the tag names and the more-tags flag to a TagListTextView. A tapped name is
 * matched back to its TagItem to send ItemTag, and a title tap sends MoreTagsClicked.
 */
package app.listitem

import android.view.View
import app.databinding.TagListBinding
import app.list.ListItemComponentData
import app.model.TagItem
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.TagListTextView
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

class ItemTagListListItem(
    val isVisibleMoreTags: Boolean,
    val itemTagList: List<TagItem>,
) : BaseListItem() {

    /**
     * The id comes only from the tag list, so two items with equal tags share an id even when
     * isVisibleMoreTags differs.
     */
    override val id: String = itemTagList.hashCode().toString()

    override fun equals(other: Any?) =
        this === other || (other is ItemTagListListItem && isVisibleMoreTags == other.isVisibleMoreTags && itemTagList == other.itemTagList)

    override fun hashCode() = isVisibleMoreTags.hashCode() * 31 + itemTagList.hashCode()

    override fun toString(): String =
        "ItemTagListListItem(isVisibleMoreTags=$isVisibleMoreTags, itemTagList=$itemTagList)"

    companion object Factory {
        fun createDescriptor() = ListItemComponentData(
            resId = R.layout.view_holder_tag_list,
            bindingType = TagListBinding::class,
            itemType = ItemTagListListItem::class,
            bind = { listItem: ItemTagListListItem, onSectionItemClicked: (ListItemClickEvent) -> Unit ->
                val binding = this
                val tagNames = listItem.itemTagList.map { it.name }
                binding.tags = TagListTextView.TagListItem(listItem.isVisibleMoreTags, tagNames)

                binding.tagList.run {
                    // The listener receives a name, not a TagItem. first takes the earliest tag
                    // with that name, so duplicate names report the first one's id, and it throws
                    // if no tag matches.
                    onTagClickListener = { tagName ->
                        val tagItem = listItem.itemTagList.first { it.name == tagName }
                        onSectionItemClicked(ListItemClickEvent.ItemTag(tagName, tagItem.id))
                    }

                    // The title stays visible only while the tag view reports true.
                    callBackTagsViewProperty = { isVisibleTagList ->
                        binding.title.visibility = if (isVisibleTagList) View.VISIBLE else View.GONE
                    }
                }

                binding.title.setOnClickListener {
                    onSectionItemClicked(ListItemClickEvent.MoreTagsClicked)
                }
            }
        )
    }
}
