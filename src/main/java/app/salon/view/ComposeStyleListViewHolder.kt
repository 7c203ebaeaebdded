/*
 * Bridges RecyclerView and Compose: the holder's itemView is a ComposeView whose content is the
 * StaffStylingList composable for one style list dpo and its three click callbacks.
 */
package app.salon.view

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo
import app.styleimage.StyleImage
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo.StyleListDpo

/**
 * Composeでスタイル一覧を表示する
 */
class ComposeStyleListViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
    fun bind(
        dpo: StyleListDpo,
        onMoreClickListener: (StyleListDpo) -> Unit,
        onImageClickListener: (String) -> Unit,
        onFavoriteClickListener: (StyleImage) -> Unit
    ) {
        // setContent replaces the earlier composition content, so a recycled holder shows only the
        // latest dpo and callbacks.
        composeView.setContent {
            StaffStylingList(
                dpo = dpo,
                onShowStyleListClick = onMoreClickListener,
                onStyleClick = onImageClickListener,
                onStyleImageClick = onFavoriteClickListener
            )
        }
    }
}
