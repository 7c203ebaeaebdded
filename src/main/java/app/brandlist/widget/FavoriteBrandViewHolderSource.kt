package app.brandlist.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import app.model.MasterBrand
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListRecyclerView
import ui.divider.DividerLineBlack

/**
 * Source form of FavoriteBrandViewHolder.kt (Compose compiler output, which stays out of the build).
 */
class FavoriteBrandViewHolder(
    private val composeView: ComposeView,
    private val onClickBrand: (MasterBrand) -> Unit,
) : RecyclerView.ViewHolder(composeView) {

    /**
     * Content is set again on every bind, so each rebind shows the latest favoriteBrand together
     * with the onClickBrand given at construction.
     */
    fun bind(dpo: BrandListRecyclerView.RecyclerItem.FavoriteBrand) {
        composeView.setContent {
            Column(modifier = Modifier.background(Color.White)) {
                FavoriteBrandList(dpo.favoriteBrand, onClickBrand)
                // The divider starts from the plain modifier, inset 16dp on both sides.
                DividerLineBlack(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
