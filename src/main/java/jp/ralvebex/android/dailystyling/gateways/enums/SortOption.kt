/*
 * Defines product sort options, each with a code, a label resource and a label string. NONE has an
 * empty code and is left out of the selectable list.
 */
package jp.ralvebex.android.dailystyling.gateways.enums

import androidx.annotation.StringRes
import jp.ralvebex.android.dailystyling.R

enum class SortOption(
    val code: String,
    @StringRes val nameResId: Int,
    val label: String,
) {
    NONE("", R.string.com_label_empty ,"NONE"),
    HAS_MOVE_RECOMMENDATION("00", R.string.sort_label_recommendation, "Recommend"), // 「おすすめ」順
    NEWER("01", R.string.sort_label_new, "New"), // 「新着」順
    /**
     * Declaration order is not code order: the codes run 00, 01, 06, 08, 02, 03, 05, and values()
     * and getSelectable keep this listed order.
     */
    POPULAR("06", R.string.sort_label_popular, "Popular"), // 人気順
    OFF_RATE("08", R.string.sort_off_rate, "OffRate"), // off rate
    CHEAPER("02", R.string.sort_label_price_low, "Cheap"), // 「価格 安い順」
    EXPENSIVE("03", R.string.sort_label_price_high, "Expensive"), // [価格 高い順]
    HAS_MOVE_REVIEWS("05", R.string.sort_label_review, "ReviewCount"); //  [レビュー数が多い順]

    companion object {
        /**
         * Returns null for a null or unmatched code, unlike Gender.findByCode, which falls back to
         * a default.
         */
        fun findByCode(code: String?) = values().find { it.code == code }

        /**
         * Leaves out NONE and returns the other seven options in declaration order.
         */
        fun getSelectable(): List<SortOption> = values().filter { it != NONE }
    }
}
