/*
 * Defines a row for an archived live movie, carrying its image, title, status and optional start
 * time. formatBeginAt turns that time into display text. LiveMovieArchiveBinder attaches the item
 * to PriceBinding2 and turns a tap on the row's root into a ListItemClickEvent.LiveMovieArchive
 * carrying the id, title and streaming flag.
 */
package app.listitem

import android.content.Context
import android.view.View
import app.databinding.PriceBinding2
import app.ext.DateUtils
import app.ext.StringResources
import app.list.ListItemComponentData
import app.model.LiveMovie
import java.util.Date
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class LiveMovieArchiveItem(
    override val id: String,
    val mainImage: String,
    val canLivestreamingShowing: Boolean,
    val title: String,
    val status: LiveMovie.Status,
    private val beginAtTimestamp: Date?,
    override val index: Int,
) : BaseListItem(), BaseListItem.IndexedViewType {

    /**
     * viewType, totalCount and position come from these constants, not from constructor values, so
     * every instance reports viewType 2, totalCount 8 and position 8 whatever its index.
     */
    private val minSpan = 8
    private val maxSpan = 8
    private val spanCount = 2

    override val viewType: Int = spanCount

    override val totalCount: Int = minSpan
    override val position: Int = maxSpan

    /**
     * Returns null when beginAtTimestamp is null; otherwise formats it with the pattern read from
     * live_shopping_begin_at_format through the given context.
     */
    fun formatBeginAt(context: Context): String? {
        return beginAtTimestamp?.let {
            DateUtils.format2(
                it,
                StringResources.getString(R.string.live_shopping_begin_at_format, context)
            )
        }
    }

    companion object Factory {
        fun createDescriptor(): ListItemComponentData<*, *> {
            return ListItemComponentData(
                R.layout.view_holder_live_movie_archive,
                PriceBinding2::class,
                LiveMovieArchiveItem::class,
                bind = LiveMovieArchiveBinder::bind
            )
        }

        object LiveMovieArchiveBinder {
            fun bind(
                binding: PriceBinding2,
                item: LiveMovieArchiveItem,
                onClick: (ListItemClickEvent) -> Unit,
            ) {
                binding.viewModel = item
                // The listener is set again on each bind and replaces the earlier one, so a reused
                // view reports the item it was last bound to.
                binding.root.setOnClickListener {
                    bindClick(onClick, item, it)
                }
            }

            @Suppress("UNUSED_PARAMETER")
            private fun bindClick(
                onClick: (ListItemClickEvent) -> Unit,
                item: LiveMovieArchiveItem,
                view: View,
            ) {
                onClick(
                    ListItemClickEvent.LiveMovieArchive(
                        item.id,
                        item.title,
                        item.canLivestreamingShowing
                    )
                )
            }
        }
    }
}
