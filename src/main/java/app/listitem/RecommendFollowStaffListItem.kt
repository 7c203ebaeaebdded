/*
 * Shows one recommended staff member together with that member's follow state. The descriptor
 * binds the row to StaffBinding and turns taps into click events. describe turns the staff's
 * fields into a profile line, and toIconState turns them into the icon state for StaffIconView.
 */
package app.listitem

import android.content.Context
import app.databinding.StaffBinding
import app.list.ListItemComponentData
import app.model.Staff
import app.recycler.setOnClickListenerWithDebounce
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.common.StaffIconView
import jp.ralvebex.android.dailystyling.ui.common.listitemrecycler.ListItemClickEvent

/**
 * おすすめスタッフリストアイテム.
 */
data class RecommendFollowStaffListItem(
    val staff: Staff,
    val isSelected: Boolean,
    override val id: String = staff.staffId.hashCode().toString()
) : BaseListItem() {

    companion object {

        // A new descriptor is built on every access.
        val descriptor
            get() = ListItemComponentData(
                resId = R.layout.view_holder_recommend_follow_staff,
                bindingType = StaffBinding::class,
                itemType = RecommendFollowStaffListItem::class,
                bind = { data, callback ->
                    val binding = this
                    binding.staffModel = data
                    binding.rootLayout.setOnClickListenerWithDebounce {
                        callback(ListItemClickEvent.StaffDetail(data.staff.staffId))
                    }
                    binding.followButton.setOnClickListenerWithDebounce {
                        // The event carries isSelected exactly as the bound item holds it at tap
                        // time, not a toggled value.
                        callback(ListItemClickEvent.FollowStaff(data.staff, data.isSelected))
                    }
                }
            )
    }

    fun describe(context: Context): String {
        // Gender code "1" maps to the daddy string and "2" to the mom string; any other code, and
        // any null part, is dropped by listOfNotNull.
        val parts = listOfNotNull(
            staff.ageRange,
            when (staff.genderCode) {
                "1" -> context.getString(R.string.staff_detail_daddy)
                "2" -> context.getString(R.string.staff_detail_mom)
                else -> null
            },
            staff.bodyShape,
        )
        // Parts are joined by a bare comma: with only the age range and code "2" present, the line
        // is the age range, a comma, then the mom string, and with no parts it is empty.
        return parts.joinToString(separator = ",")
    }

    fun toIconState(): StaffIconView.TypeData =
        StaffIconView.TypeData(
            url = staff.imageUrl,
            isHallOfFame = staff.isHallOfFame,
            isExternal = staff.isExternal
        )
}
