/*
 * Maps membership tiers to a name string, two colors and a background drawable, and parses tier
 * names from strings. The two top tiers reuse DIAMOND's resources through a private copying
 * constructor, and isDiamond groups all three together. rippleColor derives a translucent tint
 * from colorRes.
 */
package jp.ralvebex.android.dailystyling.gateways.enums

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import jp.ralvebex.android.dailystyling.R

enum class MembershipTier(
    val nameRes: Int,
    val colorRes: Int,
    val actionColorRes: Int,
    val background: Int
) {
    REGULAR(
        nameRes = R.string.member_label_rank_regular,
        colorRes = R.color.membership_regular,
        actionColorRes = R.color.membership_regular_action,
        background = R.drawable.background_member_regular
    ),
    SILVER(
        nameRes = R.string.member_label_rank_silver,
        colorRes = R.color.membership_silver,
        actionColorRes = R.color.membership_silver_action,
        background = R.drawable.background_member_silver
    ),
    GOLD(
        nameRes = R.string.member_label_rank_gold,
        colorRes = R.color.membership_gold,
        actionColorRes = R.color.membership_gold_action,
        background = R.drawable.background_member_gold
    ),
    PLATINUM(
        nameRes = R.string.member_label_rank_platinum,
        colorRes = R.color.membership_platinum,
        actionColorRes = R.color.membership_platinum_action,
        background = R.drawable.background_member_platinum
    ),
    DIAMOND(
        nameRes = R.string.member_label_rank_diamond,
        colorRes = R.color.membership_diamond,
        actionColorRes = R.color.membership_diamond_action,
        background = R.drawable.background_member_diamond
    ),
    /**
     * These entries copy DIAMOND's four resource ids. That works only because DIAMOND is declared
     * and built earlier; moving them above DIAMOND would read an uninitialized entry.
     */
    PREMIUM_DIAMOND(DIAMOND),
    EXECUTIVE(DIAMOND);

    private constructor(tier: MembershipTier) : this(
        nameRes = tier.nameRes,
        colorRes = tier.colorRes,
        actionColorRes = tier.actionColorRes,
        background = tier.background
    )

    fun isDiamond(): Boolean = when (this) {
        DIAMOND,
        PREMIUM_DIAMOND,
        EXECUTIVE -> true
        else -> false
    }

    /**
     * Resolves colorRes to an ARGB int, splits it into float channels and rebuilds it with alpha
     * 0.26, so an opaque red becomes red at 26 percent opacity.
     */
    fun rippleColor(context: Context): Int = Color.valueOf(
        ContextCompat.getColor(context, colorRes)
    ).run {
        Color.argb(RIPPLE_ALPHA, red(), green(), blue())
    }

    companion object {
        private const val RIPPLE_ALPHA = 0.26f

        /**
         * Unlike MemberRank.fromCode, there is no default: any name outside the seven listed,
         * including lowercase forms, throws IllegalArgumentException.
         */
        fun fromName(rank: String): MembershipTier = when (rank) {
            "REGULAR" -> REGULAR
            "SILVER" -> SILVER
            "GOLD" -> GOLD
            "PLATINUM" -> PLATINUM
            "DIAMOND" -> DIAMOND
            "PREMIUM_DIAMOND" -> PREMIUM_DIAMOND
            "EXECUTIVE" -> EXECUTIVE
            else -> throw IllegalArgumentException("$rank not defined.")
        }
    }
}
