package app.listitem

import app.databinding.DrareMexBinding
import app.list.ListItemComponentData
import staff.DailyPostItem
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

class DrareMexListItem(
    val staffs: List<DailyPostItem>,
    override val id: String = buildIdFromList(DrareMexListItem::class, staffs) { it.id }
) : BaseListItem() {

    // Both staffs and id are compared, so an item built with an explicit id differs from one with
    // the same staffs and a generated id.
    override fun equals(other: Any?) =
        this === other || (other is DrareMexListItem && staffs == other.staffs && id == other.id)

    override fun hashCode() = staffs.hashCode() * 31 + id.hashCode()

    override fun toString(): String = "DrareMexListItem(staffs=$staffs, id=$id)"

    companion object Factory {
        fun createDescriptor() = ListItemComponentData(
            resId = R.layout.view_holder_style_following_follow_staff,
            bindingType = DrareMexBinding::class,
            itemType = DrareMexListItem::class,
            bind = { listItem: DrareMexListItem, onSectionItemClicked ->
                val binding = this
                binding.drareMexList.dpos = listItem.staffs
                binding.drareMexList.onClickStaffItem = { dpo ->
                    onSectionItemClicked(ListItemClickEvent.StaffDetail(dpo.staffId))
                }
                binding.emptyText.setOnClickListener {
                    // The empty text opens the whole staff list of this section.
                    onSectionItemClicked(ListItemClickEvent.ViewAll(StaffSectionType.DrareMex))
                }
            }
        )
    }
}
