/*
 * Represents one contributor in a live-movie filter as a checkable row that shows the
 * contributor's name and whether it is selected. A tap on the row sends a
 * LiveMovieFilterContributor event carrying the contributor and does not change isSelected itself.
 */
package app.listitem

import app.databinding.BooleanStringBinding
import app.list.ListItemComponentData
import app.model.LiveMovieContributor
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The default id is the labelCode hash as text; a null labelCode turns into the string "null", so
 * every contributor without one gets the same id.
 */
data class LiveMovieFilterBrandListItem(val liveMovieContributor: LiveMovieContributor,
                                        val isSelected: Boolean,
                                        override val id: String = liveMovieContributor.labelCode?.hashCode().toString())
    : BaseListItem() {

    companion object {
        // A new component is created on every access.
        val itemType
            get() = ListItemComponentData(
                    resId = R.layout.view_holder_check_filter_item,
                    bindingType = BooleanStringBinding::class,
                    itemType = LiveMovieFilterBrandListItem::class,
                    bind = { item, onClick ->
                        setStringValue(item.liveMovieContributor.name)
                        setBooleanValue(item.isSelected)

                        root.setOnClickListener { view ->
                            onClick(ListItemClickEvent.LiveMovieFilterContributor(item.liveMovieContributor))
                        }
                    }
            )
    }
}
