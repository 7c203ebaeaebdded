/*
 * Holds a member's rank, point balances and expiry dates, and derives the totals and flags that
 * the member point row binds to.
 */
package app.listitem

import app.databinding.ProductDetailBinding3
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.MembershipTier
import java.util.Date

data class MemberPointListItem(
    val memberRankResource: MembershipTier,
    val point: Long,
    val limitedTimePoint: Long?,
    val pointValidityAt: Date?,
    val limitedTimePointValidityAt: Date?,
    val holdingDPoint: Long?,
    override val id: String = MemberPointListItem::class.simpleName.toString(),
) : BaseListItem() {
    companion object Factory {
        fun viewHolderSpec(): ListItemComponentData<*, *> =
            ListItemComponentData(
                resId = R.layout.view_holder_member_point,
                itemType = MemberPointListItem::class,
                bindingType = ProductDetailBinding3::class,
                bind = { item, _ ->
                    val binding = this
                    binding.viewModel = item
                }
            )
    }

    /**
     * A null limited-time balance counts as zero, so 100 points plus null gives 100, and 100 plus
     * 50 gives 150.
     */
    val totalPoint: Long = (limitedTimePoint ?: 0L) + point

    /**
     * When only limited-time points remain (point 0, total above 0), the limited-time expiry is
     * shown; otherwise the regular expiry is shown, even if it is null.
     */
    val validityAt: Date? = if (point == 0L && totalPoint > 0) limitedTimePointValidityAt else pointValidityAt

    val hasPoint = totalPoint > 0

    /**
     * 期間限定ポイント残高が0より大きいかどうか
     */
    val hasLimitedTimePoint = (limitedTimePoint ?: 0L) > 0

    /**
     * 有効期限が期間限定ポイントのものかどうか
     */
    val hasLimitedTimeValidity = limitedTimePointValidityAt != null && hasLimitedTimePoint
}
