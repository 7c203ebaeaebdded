/*
 * Renders one all-brands row of a RecyclerView by hosting the composable AllBrandList in the
 * holder's ComposeView. It passes that composable the row's model and the three click callbacks
 * supplied at construction.
 */
package app.brandlist.widget

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListRecyclerView

class AllBrandViewHolder(
    private val composeView: ComposeView,
    private val onClickGenreFilter: () -> Unit,
    private val onClickBrand: (translationModel: AllBrandTranslationModel) -> Unit,
    private val onClickFavorite: (translationModel: AllBrandTranslationModel) -> Unit
) : RecyclerView.ViewHolder(composeView) {

    fun bind(dpo: BrandListRecyclerView.RecyclerItem.AllBrand) {
        // Each bind sets new content, so a recycled holder shows the newly bound item's data.
        composeView.setContent {
            AllBrandList(
                translationModel = dpo.allBrand,
                onClickGenreFilter = onClickGenreFilter,
                onClickBrand = onClickBrand,
                onClickFavorite = onClickFavorite
            )
        }
    }
}
