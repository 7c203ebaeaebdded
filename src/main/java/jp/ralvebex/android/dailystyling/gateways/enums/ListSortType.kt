/*
 * Pairs each list sort with a code string, a label string resource and a galabel. FOLLOWER is a
 * bare code with no entry.
 */
package jp.ralvebex.android.dailystyling.gateways.enums

import jp.ralvebex.android.dailystyling.R

enum class ListSortType(val code: String, val nameResId: Int, val galabel: String) {

    /** 新着順  */
    NEWER("TIME", R.string.sort_label_new, "New"),

    /** 人気順  */
    DAILY_SALES("DAILY_SALES", R.string.sort_label_popular, "Popular");

    companion object {
        const val FOLLOWER = "FOLLOWER"
    }
}
