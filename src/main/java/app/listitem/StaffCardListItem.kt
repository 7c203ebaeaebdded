/*
 * Describes a row holding a list of styling cards, with two descriptors for two layouts. The enum
 * decides the item's tag, which pairs the item with one of these descriptors. The default id comes
 * from buildIdFromList, given the class and each card's id.
 */
package app.listitem

import androidx.annotation.ColorRes
import app.databinding.StylingItemListBinding2
import app.databinding.StylingListBindingBase
import app.list.ListItemComponentData
import app.recycler.setBackgroundColorRes
import app.styling.StylingCardDpo
import jp.ralvebex.android.dailystyling.R

data class StaffCardListItem(
    val sectionType: ListItemType,
    val items: List<StylingCardDpo>,
    @ColorRes val backgroundColorRes: Int = R.color.white_A100,
    private val usesNestedScrollableHost: UsesNestedScrollableHost = UsesNestedScrollableHost.USE_NESTED_SCROLLABLE_HOST,
    private val hasSound: Boolean = false,
    override val id: String = buildIdFromList(StaffCardListItem::class, items) { it.id }
) : BaseListItem(), BaseListItem.TaggedItem {
    // The tag is the enum constant's name. The descriptors spell the same names as literal
    // strings, so renaming a constant means changing the matching descriptor tag too.
    override val tag: String = usesNestedScrollableHost.name

    enum class UsesNestedScrollableHost {
        USE_NESTED_SCROLLABLE_HOST,
        NOT_USE_NESTED_SCROLLABLE_HOST
    }

    companion object {
        /**
         * This layout's binding takes the card list directly, and click handling is wired through
         * stylingList.
         */
        val nestedDescriptor = ListItemComponentData(
            resId = R.layout.view_holder_style_topics_card_list,
            bindingType = StylingItemListBinding2::class,
            itemType = StaffCardListItem::class,
            tag = "USE_NESTED_SCROLLABLE_HOST",
            bind = { item, onClickItem ->
                items = item.items
                setBackgroundColorRes(item.backgroundColorRes)
                stylingList.bindListeners(onClickItem)
            }
        )

        /**
         * This layout's binding takes the whole item as viewModel rather than just its cards, and
         * wires clicks through itemList.
         */
        val notNestedDescriptor = ListItemComponentData(
            resId = R.layout.view_holder_style_topics_card_list_not_use_nested_scrollable_host,
            bindingType = StylingListBindingBase::class,
            itemType = StaffCardListItem::class,
            tag = "NOT_USE_NESTED_SCROLLABLE_HOST",
            bind = { item, onClickItem ->
                viewModel = item
                setBackgroundColorRes(item.backgroundColorRes)
                itemList.bindListeners(onClickItem)
            }
        )
    }
}
