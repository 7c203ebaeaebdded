/*
 * Wraps a Staff as a list row, with an icon type and a follow flag, and keys it by staff id. Its
 * binding reports row taps and follow-toggle taps as click events. The follow event needs the
 * item's attachment to be a Gender with a followId. It also builds a display name and a title that
 * adds the height.
 */
package app.listitem

import android.content.Context
import app.databinding.StaffIconBaseBinding
import app.list.ListItemComponentData
import app.model.Staff
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

data class StaffInfoListItem(
    val staff: Staff,
    val image : StaffIconView.TypeData,
    val isFollow : Boolean,
    override val id: String = "${StaffInfoListItem::class.simpleName}_${staff.staffId}"
) : BaseListItem() {

    companion object {
        /**
         * A getter, so each read builds a new ListItemComponentData.
         */
        val viewHolderInfo: ListItemComponentData<StaffIconBaseBinding, StaffInfoListItem>
            get() = ListItemComponentData(
                R.layout.view_holder_staff_info,
                StaffIconBaseBinding::class,
                StaffInfoListItem::class,
                bind = { item, click ->
                    val binding = this
                    binding.filterItem = item
                    binding.root.setOnClickListener {
                        click(ListItemClickEvent.Staff(item.staff,item.attachment,"Staff",item.staff.staffId))
                    }
                    val followId = (item.attachment as? Gender)?.followId
                    binding.toggle.setOnClickListener {
                        // Undoes the toggle's own flip, leaving the shown state to isFollow.
                        binding.toggle.isChecked = item.isFollow
                        click(
                            ListItemClickEvent.FollowAdd(
                                item.staff, followId ?: error("Required value was null.")
                            )
                        )
                    }
                },
            )
    }

    val displayName : String
        get() = staff.labelName + " " + staff.shopName

    /**
     * A positive height fills the title string with the name and the height; for example, 170
     * gives the name with "170". A null or zero height gives the bare name.
     */
    fun getStaffTitle(context: Context): String {
        // The height is shown only when it is a positive value
        return (staff.height?.takeIf { height -> height > 0 }?.run {
            context.getString(
                R.string.staff_video_detail_staff_title,
                staff.name,
                staff.height.toString()
            )
        } ?: staff.name)!!
    }

}
