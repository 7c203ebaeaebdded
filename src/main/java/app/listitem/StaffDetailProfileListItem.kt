/*
 * Shows a staff profile from a StaffDetailState. The bind block hands the state to the binding,
 * then rebuilds one inflated row per favorite thing inside sizeLayout. It also routes link taps in
 * countText and tag taps in staffTagList to the click callback as LinkUrl and Tag events.
 */
package app.listitem

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import app.databinding.StaffDetailProfileFavoriteBinding
import app.databinding.StaffInfoBinding
import app.list.ListItemComponentData
import app.recycler.LinkClickMovement
import app.recycler.bindString
import app.staffdetail.StaffDetailState
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * The id ends with the staffResponse hashCode, or 0 when staffResponse is null, so all items
 * without a response share the id ending in "_0".
 */
data class StaffDetailProfileListItem(
    private val item: StaffDetailState,
    override val id: String = StaffDetailProfileListItem::class.simpleName + "_" + (item.staffResponse?.hashCode() ?: 0)
) : BaseListItem() {

    fun getItem() = item

    companion object {
        const val SPAN_SIZE = 8

        val spec: ListItemComponentData<*, *>
            get() = ListItemComponentData(
                resId = R.layout.view_staff_detail_profile,
                bindingType = StaffInfoBinding::class,
                itemType = StaffDetailProfileListItem::class
            ) { item: StaffDetailProfileListItem, onClickItem ->

                setViewModel(item.getItem())
                val sizeContainer = sizeLayout
                // Bound views can be reused, so old favorite rows are cleared first; otherwise
                // each rebind would add a second set.
                sizeLayout.removeAllViews()

                item.getItem().staffResponse?.let { res ->
                    res.favoriteThings?.forEach {
                        // Each row is inflated with no parent and is added to the container
                        // explicitly below. For tags "A" and "B", the title is A and B joined by
                        // the profile separator string.
                        val divider: View = StaffDetailProfileFavoriteBinding.inflate(
                            LayoutInflater.from(root.context),
                            null,
                            false
                        ).apply {
                            subtitle = bindString(R.string.staff_detail_favorite_things, it.title)
                            title = it.tags.joinToString(bindString(R.string.staff_detail_profile_separate)) {
                                it.text
                            }
                        }.root
                        sizeContainer.addView(
                            divider
                        )
                    }
                }

                // A new LinkClickMovement is installed on every bind. Links whose url is null are
                // ignored, and no event is sent for them.
                countText.movementMethod = LinkClickMovement().apply {
                    linkClickHandler = { _, url ->
                        if (url != null) {
                            onClickItem(ListItemClickEvent.LinkUrl(url))
                        }
                    }
                }

                staffTagList.onTagClickListener = {
                    onClickItem(ListItemClickEvent.Tag(it))
                }
            }
    }
}
