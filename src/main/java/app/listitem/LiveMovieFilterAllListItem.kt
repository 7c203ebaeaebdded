/*
 * Describes the "all" choice in the live movie filter and binds it so that a tap on the row sends
 * a contributor filter event with no contributor.
 */
package app.listitem

import android.view.View
import app.databinding.ImageTextBinding2
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The default id is the class's simple name, so all instances share it unless an id is passed, and
 * only isSelected tells two default instances apart in equals.
 */
data class LiveMovieFilterAllListItem(val isSelected: Boolean, override val id: String = LiveMovieFilterAllListItem::class.java.simpleName) : BaseListItem() {

    companion object {
        /**
         * This is a getter, so each read builds a new delegate.
         */
        val DELEGATE: ListItemComponentData<*, *>
            get() = ListItemComponentData(
                resId = R.layout.view_holder_live_movie_filter_all,
                bindingType = ImageTextBinding2::class,
                itemType = LiveMovieFilterAllListItem::class,
                bind = LiveMovieFilterAllBinder::bind
            )
    }

    object LiveMovieFilterAllBinder {
        fun bind(binding: ImageTextBinding2, item: LiveMovieFilterAllListItem, onClickItem: (ListItemClickEvent) -> Unit) {
            binding.viewModel = item
            binding.root.setOnClickListener { onFilterClicked(onClickItem, it) }
        }

        private fun onFilterClicked(onClickItem: (ListItemClickEvent) -> Unit, v: View) {
            onClickItem(ListItemClickEvent.LiveMovieFilterContributor(null))
        }
    }
}
