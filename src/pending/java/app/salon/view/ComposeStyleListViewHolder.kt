package app.salon.view

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView
import jp.ralvebex.android.dailystyling.ui.staffstylingdetail.flux.StaffStylingDetailDpo

/**
 * Composeでスタイル一覧を表示する
 */
class ComposeStyleListViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {
    /**
     * The listeners are handed unchanged to StaffStylingList, which decides which item is passed
     * back.
     */
    fun bind(
        dpo: StaffStylingDetailDpo.StyleListDpo,
        onMoreClickListener: (StyleSummary) -> Unit,
        onImageClickListener: (StyleSummary) -> Unit,
        onFavoriteClickListener: (Style) -> Unit
    ) {
        // Calling setContent on a reused view replaces its previous composition, so the list
        // always reflects the latest dpo.
        composeView.setContent {
            StaffStylingList(
                styleListDpo = dpo,
                onMoreClickListener = onMoreClickListener,
                onImageClickListener = onImageClickListener,
                onFavoriteClickListener = onFavoriteClickListener
            )
        }
    }
}
