/*
 * Shows a styling summary as a grid cell bound to StaffCardBinding. Its margins depend on whether
 * its index is even or odd, and its taps report either the summary or a favourite event.
 */
package app.listitem

import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.StaffCardBinding
import app.list.ListItemComponentData
import app.recycler.DimensionUtils
import app.styling.StylingSummaryDpo
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * viewType 2 is the span that ListItemAdapter.getSpanSize gives this cell, two of its six columns;
 * the id is the class's simple name, an underscore and the summary id.
 */
data class StylingSummaryListItem(
    val stylingSummary: StylingSummaryDpo,
    val index: Int,
    override val viewType: Int = 2,
    override val id: String = "${StylingSummaryListItem::class.java.simpleName}_${stylingSummary.id}"
) : BaseListItem(), BaseListItem.ViewType {

    companion object {
        private val DESCRIPTOR = ListItemComponentData(
            R.layout.view_holder_styling_summary_cell,
            StaffCardBinding::class,
            StylingSummaryListItem::class
        ) { item, onClickItem ->
            viewModel = item.stylingSummary
            val isEvenIndex = 0 == item.index % 2

            // Even cells sit in the left column, odd cells in the right one
            val layoutParams =
                root.layoutParams as GridLayoutManager.LayoutParams
            // Margins are given as left, top, right, bottom: an even index gets 16dp on the left
            // and 6dp on the right, an odd index gets 6dp on the left and 16dp on the right, and
            // both get 12dp below and none above.
            layoutParams.setMargins(
                if (isEvenIndex) {
                    DimensionUtils.toPx(16, root.context)
                } else {
                    DimensionUtils.toPx(6, root.context)
                },
                0,
                if (isEvenIndex) {
                    DimensionUtils.toPx(6, root.context)
                } else {
                    DimensionUtils.toPx(16, root.context)
                },
                DimensionUtils.toPx(12, root.context)
            )
            // Setting layoutParams back makes the view request a new layout with the changed
            // margins.
            root.layoutParams = layoutParams

            root.setOnClickListener {
                onClickItem.invoke(
                    ListItemClickEvent.StylingSummary(item.stylingSummary)
                )
            }

            actionButton.setOnClickListener {
                onClickItem.invoke(
                    ListItemClickEvent.StylingSummaryFavorite(
                        item.stylingSummary,
                        item.stylingSummary.isFavorite
                    )
                )
            }
        }

        fun viewDescriptor() = DESCRIPTOR
    }
}
