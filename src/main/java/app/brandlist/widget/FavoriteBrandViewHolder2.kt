/*
 * A RecyclerView view holder whose item view is a ComposeView. Each bind swaps in a column with
 * the new-arrival brand list and a divider.
 */
package app.brandlist.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import jp.ralvebex.android.dailystyling.ui.brandlist.BrandListRecyclerView
import app.model.MasterBrand
import ui.divider.DividerLineBlack

class FavoriteBrandViewHolder2(
    private val composeView: ComposeView,
    private val onClickBrand: (MasterBrand) -> Unit
) : RecyclerView.ViewHolder(composeView) {

    /**
     * Each call runs setContent again, so the last bound item's list replaces whatever the
     * recycled view showed. The click callback comes from the constructor and is the same for
     * every bind.
     */
    fun bind(dpo: BrandListRecyclerView.RecyclerItem.NewArrivalBrand) {
        composeView.setContent {
            Column(
                modifier = Modifier
                    .background(color = Color.White)
            ) {
                NewArrivalBrandList(dpo.newArrivalBrand, onClickBrand)
                DividerLineBlack(modifier = Modifier.padding(horizontal = 16.dp))
            }
        }
    }
}
