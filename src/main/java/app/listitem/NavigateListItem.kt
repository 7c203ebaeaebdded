/*
 * Describes a row that leads to a genre filter view; a tap sends ListItemClickEvent.ViewAll
 * carrying the item's GenreFilter.
 */
package app.listitem

import androidx.annotation.StringRes
import app.databinding.LabelTextBinding
import app.list.ListItemComponentData
import app.recycler.setOnClick
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * id is built from this class and the runtime class name of type, so two items whose filters share
 * a class get the same id.
 */
data class NavigateListItem(
    val type: GenreFilter,
    @StringRes val titleId: Int,
    override val id: String = buildId(NavigateListItem::class, type::class.java.simpleName)
) : BaseListItem() {
    companion object {
        /**
         * A plain val, so this ListItemComponentData is built once and reused, unlike the getter
         * specs of the other items.
         */
        val spec = ListItemComponentData(
            resId = R.layout.view_holder_navigate,
            bindingType = LabelTextBinding::class,
            itemType = NavigateListItem::class,
            bind = { item, onClickItem ->
                labelText.setText(item.titleId)
                setOnClick {
                    onClickItem(ListItemClickEvent.ViewAll(item.type))
                }
            }
        )
    }
}
