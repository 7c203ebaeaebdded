/*
 * Sort options for Q&A lists, each with a label resource, a function that builds the query value
 * and a gaLabel string.
 */
package jp.ralvebex.android.dailystyling.gateways.enums

import androidx.annotation.StringRes
import jp.ralvebex.android.dailystyling.R

enum class QaSortOption(
    @StringRes val label: Int,
    val query: (isApi3: Boolean) -> String,
    val gaLabel: String
) {
    CREATED_AT(R.string.qa_sort_create_at, { _ -> "CREATED_AT" }, "New"),
    CREATED_AT_ASC(R.string.qa_sort_update_at, { _ -> "CREATED_AT_ASC" }, "Post"),
    /**
     * Only this option depends on isApi3: true sends TOTAL_USEFULCOUNT, false sends USEFULCOUNT.
     */
    TOTAL_USEFULCOUNT(R.string.qa_sort_helpful_count, { isApi3 ->
        if (isApi3) "TOTAL_USEFULCOUNT" else "USEFULCOUNT"
    }, "Useful"),
}
