/*
 * Pairs a purchase score and an action score into one list item and maps it to the score-info
 * layout.
 */
package app.listitem

import app.databinding.ProductDetailBinding2
import jp.ralvebex.android.dailystyling.R
import app.list.ListItemComponentData

data class ScoreInfoListItem(
    val purchaseScore: Long,
    val actionScore: Long,
    override val id: String = ScoreInfoListItem::class.java.simpleName
) : BaseListItem() {

    companion object {
        fun createComponentData() =
            ListItemComponentData(
                resId = R.layout.view_holder_score_info,
                bindingType = ProductDetailBinding2::class,
                itemType = ScoreInfoListItem::class,
                bind = { item, _ ->
                    viewModel = item
                }
            )
    }
}
