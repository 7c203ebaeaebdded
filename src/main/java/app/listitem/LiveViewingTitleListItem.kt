/*
 * Describes a row for a live movie's title and status. It binds by handing the whole item to the
 * layout's data binding, which reads the fields, and it ignores the click callback.
 */
package app.listitem

import app.databinding.TextPairBinding
import app.list.ListItemComponentData
import app.model.LiveMovieDetailResponse
import jp.ralvebex.android.dailystyling.R

/**
 * Unless an id is passed, every instance takes the class's simple name as its id, so by default
 * all such rows share one id.
 */
class LiveViewingTitleListItem(
    val liveMovieId: String,
    val status: LiveMovieDetailResponse.LiveMovieStatus,
    val title: String,
    override val id: String = LiveViewingTitleListItem::class.simpleName.toString(),
) : BaseListItem() {

    override fun equals(other: Any?) = this === other || (
            other is LiveViewingTitleListItem &&
                    liveMovieId == other.liveMovieId &&
                    status == other.status &&
                    title == other.title &&
                    id == other.id
            )

    /**
     * Folds the same four fields that equals compares, using multiplier 31, so equal items always
     * hash alike.
     */
    override fun hashCode() =
        ((liveMovieId.hashCode() * 31 + status.hashCode()) * 31 + title.hashCode()) * 31 + id.hashCode()

    override fun toString(): String =
        "LiveViewingTitleListItem(liveMovieId=$liveMovieId, status=$status, title=$title, id=$id)"

    companion object Factory {
        fun createDescriptor() = ListItemComponentData(
            resId = R.layout.view_holder_live_viewing_title,
            bindingType = TextPairBinding::class,
            itemType = LiveViewingTitleListItem::class,
            bind = { listItem, _ ->
                val binding = this
                binding.itemModel = listItem
            }
        )
    }
}
