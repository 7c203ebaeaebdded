/*
 * Describes one selectable staff contributor in a live-movie filter list. It also derives the
 * texts and icon state shown for that contributor. The descriptor binds the row as the layout's
 * viewModel and reports a tap on the whole row as a LiveMovieFilterContributor event. isSelected
 * is carried as plain data; no shown method reads it.
 */
package app.listitem

import android.content.Context
import app.databinding.StaffIconBinding5
import app.list.ListItemComponentData
import app.model.LiveMovieContributor
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * When staffId is null the id becomes the text "null", so every such row shares that one id.
 */
data class LiveMovieFilterStaffListItem(
    val liveMovieContributor: LiveMovieContributor,
    val isSelected: Boolean,
    override val id: String = liveMovieContributor.staffId?.hashCode().toString(),
) : BaseListItem() {

    /**
     * A null isHallOfFame is treated as false, so the icon never receives a null flag.
     */
    fun createIconState(): StaffIconView.TypeData {
        return StaffIconView.TypeData(
            url = liveMovieContributor.iconImageUrl,
            isHallOfFame = liveMovieContributor.isHallOfFame ?: false,
        )
    }

    /**
     * With no height, the name is returned bare; otherwise the staff_name_width_height format
     * string is filled with name then height.
     */
    fun getNameText(context: Context): String {
        return if (liveMovieContributor.height == null) {
            liveMovieContributor.name
        } else {
            context.getString(R.string.staff_name_width_height, liveMovieContributor.name, liveMovieContributor.height)
        }
    }

    fun getDisplayName(): String {
        // Returns "" only when both the label and store names are null or blank. Otherwise it
        // joins the ones that are not blank with one space.
        return if (liveMovieContributor.labelName.isNullOrBlank() && liveMovieContributor.storeName.isNullOrBlank()) {
            ""
        } else {
            // Label comes before store, e.g. label "A" with a blank store gives "A", and "A" with
            // "B" gives "A B".
            listOf(liveMovieContributor.labelName, liveMovieContributor.storeName)
                .filterNot { it.isNullOrBlank() }
                .joinToString(" ")
        }
    }

    companion object {
        fun createDescriptor(): ListItemComponentData<StaffIconBinding5, LiveMovieFilterStaffListItem> {
            return ListItemComponentData(
                R.layout.view_holder_live_movie_filter_staff,
                StaffIconBinding5::class,
                LiveMovieFilterStaffListItem::class,
                bind = { item: LiveMovieFilterStaffListItem, onClick: (ListItemClickEvent) -> Unit ->
                    viewModel = item
                    root.setOnClickListener {
                        // The event carries the contributor object only, not the row's selection
                        // state.
                        onClick(ListItemClickEvent.LiveMovieFilterContributor(item.liveMovieContributor))
                    }
                },
            )
        }
    }
}
