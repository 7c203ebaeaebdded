/*
 * A compound view that shows a staff member's avatar and follow icon from a StaffWithFollowDpo and
 * routes taps to caller callbacks. Assigning staff rebinds the inflated layout only for a non-null
 * value that differs from the current one. Hall-of-fame and external staff show the follow group
 * in their own style and hide the avatar view, while other staff show the avatar view and hide the
 * follow group.
 */
package jp.ralvebex.android.dailystyling.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.databinding.StaffIconFollowBinding
import app.dpo.StaffWithFollowDpo
import app.model.Staff
import app.recycler.toPx
import jp.ralvebex.android.dailystyling.R

class StaffIconFollowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var staff: StaffWithFollowDpo? = null
        set(value) {
            // Null and equal assignments are ignored, so setting null leaves the previous staff on
            // screen and an equal value skips rebinding.
            if (value != null && field != value) {
                field = value
                binding.bindStaff(value)
            }
        }

    /**
     * Optional; while null, taps on the follow icon fall back to onClickStaffIcon.
     */
    var onClickFollowIcon: ((Staff, Boolean) -> Unit)? = null
    var onClickStaffIcon: (Staff, Boolean) -> Unit = { _, _ -> }

    private val binding = StaffIconFollowBinding.inflate(LayoutInflater.from(context), this, true)

    private fun StaffIconFollowBinding.bindStaff(staff: StaffWithFollowDpo) {
        // Both listeners capture this staff value, so the follow flag they report is the one from
        // the latest bind.
        root.setOnClickListener { onStaffIconClick(staff, it) }
        iconView.setOnClickListener { onFollowIconClick(staff, it) }
        // When followIconSize is set, it is converted with toPx and applied as both width and
        // height, making the icon square; when null, the icon keeps its current size.
        staff.followIconSize?.let {
            val px = it.toPx(iconView.context)
            (iconView.layoutParams as ViewGroup.LayoutParams)
                .also { lp -> lp.width = px }
                .also { lp -> lp.height = px }
                .let { iconView.layoutParams = it }
        }
        // The background image is loaded for every staff type, while the separate avatar view gets
        // the image only in the last branch.
        avatarBackground.setImageURI(staff.staff.imageUrl)
        // Hall of fame is checked first, so staff flagged as both hall of fame and external get
        // the hall-of-fame style.
        if (staff.staff.isHallOfFame) {
            divider.setBackgroundResource(R.drawable.background_circle_sunflower)
            iconView.setImageResource(if (staff.isFollowed) R.drawable.ic_following_hall_of_fame else R.drawable.ic_follow_hall_of_fame)
            followGroup.isVisible = true
            avatarView.isGone = true
        } else if (staff.staff.isExternal) {
            divider.setBackgroundResource(R.drawable.background_circle_influencer)
            iconView.setImageResource(if (staff.isFollowed) R.drawable.ic_following_influencer else R.drawable.ic_follow_influencer)
            followGroup.isVisible = true
            avatarView.isGone = true
        } else {
            divider.setBackgroundResource(R.drawable.background_circle_white)
            iconView.setImageResource(if (staff.isFollowed) R.drawable.ic_following_normal else R.drawable.ic_follow_normal)
            avatarView.setImageURI(staff.staff.imageUrl)
            followGroup.isGone = true
            avatarView.isVisible = true
        }
    }

    private fun onStaffIconClick(staff: StaffWithFollowDpo, view: View) {
        onClickStaffIcon(staff.staff, staff.isFollowed)
    }

    private fun onFollowIconClick(staff: StaffWithFollowDpo, view: View) {
        onClickFollowIcon?.invoke(staff.staff, staff.isFollowed)
            ?: onClickStaffIcon(staff.staff, staff.isFollowed)
    }
}
