/*
 * Describes a list row that shows one image from a URL. Its view holder spec inflates the image
 * layout, hands the item to the binding's viewModel, and resets the image view's ratio on every
 * bind.
 */
package app.listitem

import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ImageBinding2
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R

data class ImageListItem(
    val imageUrl: String,
    val widthRatio: Int,
    val heightRatio: Int,
    override val id: String = ImageListItem::class.simpleName + imageUrl.hashCode()
) : BaseListItem() {
    companion object Factory {
        fun viewHolderSpec(): ListItemComponentData<*, *> =
            ListItemComponentData(
                resId = R.layout.view_holder_image,
                itemType = ImageListItem::class,
                bindingType = ImageBinding2::class,
                bind = { item, _ ->
                    val binding = this
                    binding.viewModel = item

                    // Keep the cover image at the item's width:height ratio
                    val layoutParams = (binding.imageView.layoutParams
                            as ConstraintLayout.LayoutParams).apply {
                        // The leading H makes ConstraintLayout compute the height from the width,
                        // so ratios 16 and 9 give "H, 16:9" and a 360-wide view is about 203 tall.
                        dimensionRatio = "H, ${item.widthRatio}:${item.heightRatio}"
                    }
                    binding.imageView.layoutParams = layoutParams
                }
            )
    }
}
