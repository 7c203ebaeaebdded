/*
 * Declares the list entry for an empty live-movie archive and maps it to its layout through
 * component data.
 */
package app.listitem

import databinding.ViewHolderLiveMovieEmptyBinding
import jp.ralvebex.android.dailystyling.R
import app.list.ListItemComponentData

data class LiveMovieArchiveEmpty(
    override val id: String = LiveMovieArchiveEmpty::class.java.simpleName
) : BaseListItem() {

    companion object {
        fun createComponentData() =
            ListItemComponentData(
                resId = R.layout.view_holder_live_movie_empty,
                bindingType = ViewHolderLiveMovieEmptyBinding::class,
                itemType = LiveMovieArchiveEmpty::class,
                bind = { _, _ -> }
            )
    }
}
