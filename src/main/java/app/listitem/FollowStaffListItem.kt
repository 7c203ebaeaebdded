/*
 * Holds a row of followed staff that is bound to the follow-staff layout: a tap on a staff member
 * reports that member's detail, and a tap on the empty text reports view-all for the follow-staff
 * section.
 */
package app.listitem

import app.databinding.FollowStaffBinding
import app.list.ListItemComponentData
import staff.DailyPostItem
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

class FollowStaffListItem(
    val staffs: List<DailyPostItem>,
    override val id: String = buildIdFromList(FollowStaffListItem::class, staffs) { it.id }
) : BaseListItem() {

    // equals and hashCode both use staffs and id, so ListItemAdapter's content check sees a change
    // whenever the staff list changes, even if the id stays the same.
    override fun equals(other: Any?) =
        this === other || (other is FollowStaffListItem && staffs == other.staffs && id == other.id)

    override fun hashCode() = staffs.hashCode() * 31 + id.hashCode()

    override fun toString(): String = "FollowStaffListItem(staffs=$staffs, id=$id)"

    companion object Factory {
        /**
         * Each call builds a new component.
         */
        fun createDescriptor() = ListItemComponentData(
            resId = R.layout.view_holder_style_following_follow_staff,
            bindingType = FollowStaffBinding::class,
            itemType = FollowStaffListItem::class,
            bind = { listItem: FollowStaffListItem, onSectionItemClicked ->
                val binding = this
                binding.followStaffList.dpos = listItem.staffs
                binding.followStaffList.onClickStaffItem = { dpo ->
                    onSectionItemClicked(ListItemClickEvent.StaffDetail(dpo.staffId))
                }
                binding.emptyText.setOnClickListener {
                    // The empty text opens the whole staff list of this section.
                    onSectionItemClicked(ListItemClickEvent.ViewAll(StaffSectionType.FollowStaff))
                }
            }
        )
    }
}
