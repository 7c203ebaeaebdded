/*
 * Models a "view all" button row and takes both its background color and its tap event from the
 * section's ColorProvider.
 */
package app.listitem

import app.databinding.ButtonBinding2
import app.list.ListItemComponentData
import app.recycler.setBackgroundColorRes
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The default id is the runtime class name of sectionType, so two sections of the same class get
 * the same id.
 */
data class MoreButtonListItem(val sectionType: ColorProvider, override val id: String = sectionType.javaClass.simpleName) :
    BaseListItem() {

    companion object {
        /**
         * A stored value, built once and reused on every read.
         */
        val DELEGATE = ListItemComponentData(
            resId = R.layout.view_holder_more_button,
            bindingType = ButtonBinding2::class,
            itemType = MoreButtonListItem::class,
            bind = MoreButtonBinder::bind
        )
    }

    object MoreButtonBinder {
        fun bind(binding: ButtonBinding2, item: MoreButtonListItem, onClickItem: (ListItemClickEvent) -> Unit) {
            // A ColorGetter supplies its own color, and any other provider falls back to
            // white_A100.
            binding.setBackgroundColorRes(
                when (item.sectionType) {
                    is ColorProvider.ColorGetter -> item.sectionType.color
                    else -> R.color.white_A100
                }
            )
            binding.button.setOnClickListener {
                onClickItem(ListItemClickEvent.ViewAll(item.sectionType))
            }
        }
    }
}
