/*
 * Holds a live event's start time and description for a list row. Binding is handed to
 * setStatsItem, and formatBeginAt turns the start time into text using a localized pattern.
 */
package app.listitem

import android.content.Context
import app.databinding.ItemStatsBinding
import app.ext.DateUtils
import app.ext.StringResources
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import java.util.Date

/**
 * The default id uses the start time's hash, or 0 when it is null, so rows with equal or missing
 * start times get the same id.
 */
data class LiveInfoListItem(
    val beginAtTimestamp: Date?,
    val description: String?,
    override val id: String = "${LiveInfoListItem::class.simpleName}_${beginAtTimestamp?.hashCode() ?: 0}"
) : BaseListItem() {

    companion object {
        fun createItemDelegate() = ListItemComponentData(
            R.layout.view_holder_live_info,
            ItemStatsBinding::class,
            LiveInfoListItem::class
        ) { item, _ ->
            setStatsItem(item)
        }
    }

    /**
     * Returns null when there is no start time; otherwise it formats the time with the
     * live_detail_begin_at_format pattern resolved through the given context.
     */
    fun formatBeginAt(context: Context): String? {
        return beginAtTimestamp?.let {
            DateUtils.format2(
                date = it,
                format = StringResources.getString(R.string.live_detail_begin_at_format, context)
            )
        }
    }
}
