/*
 * Maps each member rank to its drawable, color and string resources, plus a whole-number
 * reductionRate, and turns a rank code into a rank. Callers read the resource ids straight from an
 * entry. fromCode is the only lookup and never fails, since unknown input lands on REGULAR.
 */
package jp.ralvebex.android.dailystyling.gateways.enums

import android.content.Context
import android.content.res.ColorStateList
import app.ext.StringResources
import jp.ralvebex.android.dailystyling.R

/**
 * Entries pass all fourteen values by position, so reordering or inserting a parameter silently
 * shifts every resource into the wrong field. The ninth value, graphGradationBeginColorRes, is
 * white_A100 in every entry.
 */
enum class MemberRank(
    val nameRes: Int,
    val backgroundRes: Int,
    val barcodeBackgroundRes: Int,
    val textColorRes: Int,
    val balloonTextColorRes: Int,
    val graphColorRes: Int,
    val graphBalloonBackGroundColorRes: Int,
    val graphGradationBaseColorRes: Int,
    val graphGradationBeginColorRes: Int,
    val graphGradationEndColorRes: Int,
    val buttonColorRes: Int,
    val nameInDetailRes: Int,
    val naviIcon: Int,
    val reductionRate: Int
) {
    /**
     * Ranks are listed from highest to lowest, and reductionRate falls by one per step, from 5 for
     * DIAMOND to 1 for REGULAR.
     */
    DIAMOND(
        R.string.member_label_rank_diamond,
        R.drawable.bg_05,
        R.drawable.barcode_05diamond,
        R.color.member_text_diamond,
        R.color.white_A100,
        R.color.member_graph_color_diamond,
        R.color.member_graph_balloon_background_diamond,
        R.color.member_graph_gradation_base_color_diamond,
        R.color.white_A100,
        R.color.member_graph_gradation_end_color_diamond,
        R.color.member_button_diamond,
        R.string.item_detail_label_diamond_rank,
        R.drawable.ic_card_04diamong,
        5
    ),
    /**
     * PLATINUM is the only entry whose buttonColorRes is white_A100 rather than a rank-specific
     * button color.
     */
    PLATINUM(
        R.string.member_label_rank_platinum,
        R.drawable.bg_04,
        R.drawable.barcode_04platinum,
        R.color.member_text_platinum,
        R.color.white_A100,
        R.color.member_graph_color_platinum,
        R.color.member_graph_balloon_background_platinum,
        R.color.member_graph_gradation_base_color_platinum,
        R.color.white_A100,
        R.color.member_graph_gradation_end_color_platinum,
        R.color.white_A100,
        R.string.item_detail_label_platinum_rank,
        R.drawable.ic_card_03platinum,
        4
    ),
    /**
     * GOLD is the only entry with its own balloonTextColorRes; every other entry uses white_A100.
     */
    GOLD(
        R.string.member_label_rank_gold,
        R.drawable.bg_03,
        R.drawable.barcode_03gold,
        R.color.member_text_gold,
        R.color.member_text_balloon_gold,
        R.color.member_graph_color_gold,
        R.color.member_graph_balloon_background_gold,
        R.color.member_graph_gradation_base_color_gold,
        R.color.white_A100,
        R.color.member_graph_gradation_end_color_gold,
        R.color.member_button_gold,
        R.string.item_detail_label_gold_rank,
        R.drawable.ic_card_02gold,
        3
    ),
    SILVER(
        R.string.member_label_rank_silver,
        R.drawable.bg_02,
        R.drawable.barcode_02silver,
        R.color.member_text_silver,
        R.color.white_A100,
        R.color.member_graph_color_silver,
        R.color.member_graph_balloon_background_silver,
        R.color.member_graph_gradation_base_color_silver,
        R.color.white_A100,
        R.color.member_graph_gradation_end_color_silver,
        R.color.member_button_silver,
        R.string.item_detail_label_silver_rank,
        R.drawable.ic_card_01silver,
        2
    ),
    REGULAR(
        R.string.member_label_rank_regular,
        R.drawable.bg_01,
        R.drawable.barcode_01regular,
        R.color.member_text_regular,
        R.color.white_A100,
        R.color.member_graph_color_regular,
        R.color.member_graph_balloon_background_regular,
        R.color.member_graph_gradation_base_color_regular,
        R.color.white_A100,
        R.color.member_graph_gradation_end_color_regular,
        R.color.member_button_regular,
        R.string.item_detail_label_regular_rank,
        R.drawable.ic_card_00regular,
        1
    );

    /**
     * Builds the list from textColorRes, not from the button or graph colors, through
     * StringResources with the given context.
     */
    fun getColorStateList(context: Context): ColorStateList =
        StringResources.getColorStateList(textColorRes, context)

    companion object {
        // Matching is exact and case-sensitive: fromCode("GOLD") gives GOLD with reductionRate 3,
        // while "gold" or null both give REGULAR.
        fun fromCode(code: String?): MemberRank {
            return when (code) {
                "DIAMOND" -> DIAMOND
                "PLATINUM" -> PLATINUM
                "GOLD" -> GOLD
                "SILVER" -> SILVER
                else -> REGULAR
            }
        }
    }
}
