package jp.ralvebex.android.dailystyling.ui.home.onedayonechance

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.ui.home.onedayonechance.flux.OneDayOneChanceState

/**
 * The opened present of the 1 Day 1 Chance lottery: the points it gave, the range they fall in,
 * the picture of the chosen present and the texts for that range.
 */
data class OneDayOneChanceItem(
    val displayPoint: Int,
    val pointRange: PointRange,
    @DrawableRes val imgRes: Int,
    val message: Message2,
) {
    data class Message2(@StringRes val resultMessage: Int, @StringRes val descMessage: Int)

    /** sortKey is the least point of the range. */
    enum class PointRange(val sortKey: Int, val message: Message2) {
        NONE(Int.MIN_VALUE, Message2(R.string.one_day_one_chance_result_lose, R.string.one_day_one_chance_desc_lose)),
        WIN(1, Message2(R.string.one_day_one_chance_result_win, R.string.one_day_one_chance_desc_win)),
    }

    companion object {
        /** The item of the highest range that [point] reaches, shown with the present of [type]. */
        fun create(point: Int, type: OneDayOneChanceState.SelectType): OneDayOneChanceItem {
            val imgRes = when (type) {
                OneDayOneChanceState.SelectType.RED -> R.drawable.image_one_day_one_chance_red
                OneDayOneChanceState.SelectType.YELLOW -> R.drawable.image_one_day_one_chance_yellow
                OneDayOneChanceState.SelectType.BLUE -> R.drawable.image_one_day_one_chance_blue
            }
            return PointRange.values()
                .map { OneDayOneChanceItem(point, it, imgRes, it.message) }
                .sortedWith(PointRangeComparator())
                .first { point >= it.pointRange.sortKey }
        }
    }
}
