/*
 * Builds a rank-score row with a half-circle indicator split into a purchase segment and an action
 * segment, coloured by the member's tier. The descriptor binds the row, then either draws the
 * indicator full at once or animates it from empty to full over 1500 ms. The animator is stored in
 * the view's tag so a later bind of the same view can cancel it. When the animation reaches its
 * end, a sync request is started on the row's PointSyncUseCase.
 */
package app.listitem

import android.animation.ValueAnimator
import app.account2.PointSyncUseCase
import app.databinding.HalfCircleIndicatorBinding
import app.list.ListItemComponentData
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.MembershipTier
import jp.ralvebex.android.dailystyling.ui.common.HalfCircleIndicatorView

data class RankScoreListItem(
    val memberRankResource: MembershipTier,
    val purchaseScore: Long,
    val actionScore: Long,
    private val scoreForNextRank: Long,
    val rankInfoText: String,
    val rankScoreAttentionText: String,
    val isAnimatedRankScoreIndicator: Boolean,
    val actionCreator: PointSyncUseCase,
    override val id: String = RankScoreListItem::class.java.simpleName,
) : BaseListItem() {

    /**
     * For example, purchaseScore 300, actionScore 200 and scoreForNextRank 500 give a totalScore
     * of 1000.
     */
    val totalScore: Long = (purchaseScore + actionScore + scoreForNextRank)
    /**
     * Only the purchase and action scores get segments; scoreForNextRank appears only in
     * totalScore.
     */
    val indicators = listOf(
        HalfCircleIndicatorView.HalfCircleIndicator(purchaseScore, memberRankResource.colorRes),
        HalfCircleIndicatorView.HalfCircleIndicator(actionScore, memberRankResource.actionColorRes)
    )

    companion object Definition {
        fun create(): ListItemComponentData<*, *> =
            ListItemComponentData(
                resId = R.layout.view_holder_half_circle_indicator,
                bindingType = HalfCircleIndicatorBinding::class,
                itemType = RankScoreListItem::class,
                bind = { item, _ ->
                    setIndicatorItem(item)

                    // ランクスコアをもとにインジケータを描画
                    // アニメーション遷移時以外はアニメーションなしで表示
                    indicatorView.apply {
                        (tag as? ValueAnimator)?.cancel()
                        // A true flag draws full progress with no animator, and nothing here calls
                        // requestSyncStart on that path; a false flag starts from 0 so the
                        // animator can fill it.
                        progress = if (item.isAnimatedRankScoreIndicator) 1f else 0f
                        if (!item.isAnimatedRankScoreIndicator) {
                            // The update listener captures this bind's item, so a stale animator
                            // left on a recycled view would push the old item's progress and sync
                            // call; the cancel above stops that.
                            val valueAnimator = ValueAnimator.ofFloat(1f).apply {
                                duration = 1500L
                                addUpdateListener {
                                    val animatedProgress = it.animatedValue as Float
                                    // Runs on the frame whose value reaches 1.0, so the sync
                                    // request follows the indicator filling up.
                                    if (animatedProgress >= 1.0f) item.actionCreator.requestSyncStart()

                                    progress = animatedProgress
                                    invalidate()
                                }
                            }
                            // Kept in the tag so the next bind can find and cancel this animator
                            // before it sets new progress.
                            tag = valueAnimator
                            valueAnimator.start()
                        }
                    }
                },
            )
    }

    /**
     * 引数のhashCodeメソッドとequalsメソッド以外自動生成
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankScoreListItem) return false
        if (memberRankResource != other.memberRankResource) return false
        if (purchaseScore != other.purchaseScore) return false
        if (actionScore != other.actionScore) return false
        if (scoreForNextRank != other.scoreForNextRank) return false
        if (rankInfoText != other.rankInfoText) return false
        if (rankScoreAttentionText != other.rankScoreAttentionText) return false
        if (isAnimatedRankScoreIndicator != other.isAnimatedRankScoreIndicator) return false
        // Equality also depends on how PointSyncUseCase defines equals, not only on the scores and
        // texts.
        if (actionCreator != other.actionCreator) return false
        if (id != other.id) return false

        return true
    }

    /**
     * 引数のhashCodeメソッドとequalsメソッド以外自動生成
     */
    override fun hashCode(): Int {
        var result = memberRankResource.hashCode()
        result = 31 * result + purchaseScore.hashCode()
        result = 31 * result + actionScore.hashCode()
        result = 31 * result + scoreForNextRank.hashCode()
        result = 31 * result + rankInfoText.hashCode()
        result = 31 * result + rankScoreAttentionText.hashCode()
        result = 31 * result + isAnimatedRankScoreIndicator.hashCode()
        result = 31 * result + actionCreator.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }
}
