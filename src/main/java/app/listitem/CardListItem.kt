/*
 * Shows a list of item cards as one recycler row with its own background color, and builds the
 * delegate that links the card layout, its binding class and the binder. CardListBinder puts the
 * row into the binding and turns card and favorite taps into click events that carry the row's
 * attachment. In this class only the ColorProvider constructor sets that attachment, and both
 * click handlers require it to be non-null.
 */
package app.listitem

import app.databinding.NestedItemCardsBinding
import app.list.ListItemComponentData
import app.recycler.setBackgroundColorRes
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 *
 * カード一覧レイアウトを含むリストアイテム
 *
 */
class CardListItem : BaseListItem {

    companion object {
        /**
         * Builds a new delegate on each call, and rows of this type are bound through
         * CardListBinder.bind.
         */
        fun createDelegate(): ListItemComponentData<*, *> = ListItemComponentData(
            R.layout.view_holder_item_card_list, NestedItemCardsBinding::class, CardListItem::class,
            bind = CardListBinder::bind
        )
    }

    val backgroundColorRes: Int
    val items: List<ItemListItemData>
    override val id: String

    constructor(
        backgroundColorRes: Int,
        items: List<ItemListItemData>,
        id: String = BaseListItem.buildIdFromList(CardListItem::class, items, ItemKeySelectorA)
    ) : super() {
        this.backgroundColorRes = backgroundColorRes
        this.items = items
        this.id = id
    }

    /**
     * Runs the primary constructor first, then stores the ColorProvider as the attachment that
     * click events carry.
     */
    constructor(
        type: ColorProvider,
        backgroundColorRes: Int,
        items: List<ItemListItemData>,
        id: String = BaseListItem.buildIdFromList(CardListItem::class, items, ItemKeySelectorB)
    ) : this(backgroundColorRes, items, id) {
        this.attachment = type
    }

    /**
     * Equality, hashing and toString cover the background, items and id but not the attachment, so
     * rows that differ only in attachment compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardListItem) return false
        if (backgroundColorRes != other.backgroundColorRes) return false
        if (items != other.items) return false
        if (id != other.id) return false
        return true
    }

    /**
     * For example, color 1, items hash 2 and id hash 3 give (1*31+2)*31+3 = 1026; larger values
     * wrap around Int.
     */
    override fun hashCode(): Int = (backgroundColorRes.hashCode() * 31 + items.hashCode()) * 31 + id.hashCode()

    override fun toString(): String = "CardListItem(backgroundColorRes=$backgroundColorRes, items=$items, id=$id)"

    object CardListBinder {
        fun bind(
            binding: NestedItemCardsBinding,
            item: CardListItem,
            onClickItem: (ListItemClickEvent) -> Unit
        ) {
            binding.viewModel = item
            binding.setBackgroundColorRes(item.backgroundColorRes)
            // requireNotNull throws when the card is tapped, not when it is bound, if the
            // attachment is null.
            binding.cardList.onClickCard = {
                onClickItem(ListItemClickEvent.Item(it, requireNotNull(item.attachment)))
            }
            binding.cardList.onClickFavorite = { itemCard, isLiked ->
                onClickItem(
                    ListItemClickEvent.ItemFavorite(
                        itemCard.code,
                        isLiked,
                        requireNotNull(item.attachment)
                    )
                )
            }
        }
    }

    private object ItemKeySelectorA : (ItemListItemData) -> String {
        override fun invoke(item: ItemListItemData) = item.code
    }

    private object ItemKeySelectorB : (ItemListItemData) -> String {
        override fun invoke(item: ItemListItemData) = item.code
    }
}
