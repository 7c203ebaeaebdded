/*
 * Derives a ranking badge's text, background and flags from an optional rank. Ranks 1, 2 and 3
 * each get their own background and set isTopThree; any other rank uses the plain background.
 */
package app.recycler

import android.content.Context
import android.graphics.drawable.Drawable
import app.ext.resourceDrawable
import jp.ralvebex.android.dailystyling.R

class RankBadge(rank: Int?, context: Context) {
    val rankText: String
    val background: Drawable
    val isTopThree: Boolean
    /**
     * Keeps the Java getter named hasRank() instead of the default getHasRank().
     */
    @get:JvmName("hasRank")
    val hasRank: Boolean

    init {
        hasRank = rank != null
        // A null rank gives "null", which matches no case, so the plain background is used and
        // isTopThree stays false.
        rankText = rank.toString()
        background = resourceDrawable(
            when (rankText) {
                "1" -> R.drawable.background_ranking_number_one
                "2" -> R.drawable.background_ranking_number_two
                "3" -> R.drawable.background_ranking_number_three
                else -> R.drawable.background_ranking_number
            },
            context
        )
        isTopThree = when (rankText) {
            "1", "2", "3" -> true
            else -> false
        }
    }

    companion object
}
