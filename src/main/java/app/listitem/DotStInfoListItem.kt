/*
 * Holds an image URL and a name for one row and registers its layout, binding class and binder.
 * The binder only sets the item as the binding's viewModel.
 */
package app.listitem

import app.databinding.ImageDetailBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * Unless an id is passed, every instance uses the class's simple name as its id, so all rows built
 * with the default share one id.
 */
data class DotStInfoListItem(
    val imageUrl: String,
    val name: String,
    override val id: String = DotStInfoListItem::class.simpleName.toString(),
) : BaseListItem() {

    companion object {
        fun createBinding() = ListItemComponentData(
            resId = R.layout.view_holder_dot_st_info,
            bindingType = ImageDetailBinding::class,
            itemType = DotStInfoListItem::class,
            bind = DotStInfoBinder::bind,
        )

        private object DotStInfoBinder {
            // onClick is never called. It is kept so this binder has the same three-parameter
            // shape as the other binders passed to ListItemComponentData.
            @Suppress("UNUSED_PARAMETER")
            fun bind(
                binding: ImageDetailBinding,
                item: DotStInfoListItem,
                onClick: (ListItemClickEvent) -> Unit,
            ) {
                binding.viewModel = item
            }
        }
    }
}
