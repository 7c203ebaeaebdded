/*
 * A list row for switching between genres, holding the genre list and the selected index. Its id
 * is built from the class and every genre code. The descriptor binds the row to the round selector
 * view and sends each selection to the callback as a Genre event.
 */
package app.listitem

import app.databinding.RoundSelectorBinding2
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * ジャンル切り替えスッチァーのリストアイテム.
 */
data class GenreSelectorListItem(
    val genres: List<GenreDpo>,
    val selectPosition: Int,
    override val id: String = BaseListItem.buildIdFromList(GenreSelectorListItem::class, genres) { it.code }
) : BaseListItem() {

    companion object {

        val descriptor = ListItemComponentData(
            resId = R.layout.view_holder_genre,
            bindingType = RoundSelectorBinding2::class,
            itemType = GenreSelectorListItem::class,
            bind = { data, callback ->
                val binding = this
                with(binding.roundSelector) {
                    // Values and the start position are set only while the selector is empty, so
                    // binding again never overwrites the names or the selection already shown.
                    if (values.isEmpty()) {
                        values = data.genres.map { it.name }
                        selectPositionSilently(data.selectPosition)
                    }
                    // The listener is replaced on every bind, so it always calls the latest
                    // callback.
                    onSelectedListener = {
                        callback(ListItemClickEvent.Genre(it))
                    }
                }
            }
        )
    }

    /**
     * ジャンルデータ.
     *
     * @param code ジャンルコード
     * @param name ジャンル名
     */
    data class GenreDpo(val code: String, val name: String)
}
