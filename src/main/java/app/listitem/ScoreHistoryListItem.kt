/*
 * Holds one score history entry for a list row. Binding goes through setLabel, and formatDate
 * reformats the stored date string for display.
 */
package app.listitem

import android.content.Context
import app.databinding.AbstractPriceBinding
import app.ext.DateUtils
import app.ext.StringResources
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R

/**
 * The default id is the class name, so entries without an explicit id all share it.
 */
data class ScoreHistoryListItem(
    val score: Long,
    val date: String,
    val acquisitionScoreAction: String,
    override val id: String = ScoreHistoryListItem::class.java.simpleName
) : BaseListItem() {

    /**
     * Parses the stored date-only string first, then formats it with the com_format_date pattern
     * resolved through the given context.
     */
    fun formatDate(context: Context): String {
        return DateUtils.format2(
            date = DateUtils.parseDateOnly(date),
            format = StringResources.getString(R.string.com_format_date, context)
        )
    }

    companion object {
        fun createItemDelegate() = ListItemComponentData(
            R.layout.view_holder_score_history,
            AbstractPriceBinding::class,
            ScoreHistoryListItem::class
        ) { item, _ ->
            setLabel(item)
        }
    }
}
