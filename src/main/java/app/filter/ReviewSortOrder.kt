package app.filter

import androidx.annotation.StringRes
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.SortOrder

/**
 * The sort orders of the review list: type is the API's order, spinnerNameResId the label shown on
 * the sort button and in its popup, label the analytics label.
 */
enum class ReviewSortOrder(val type: SortOrder, @StringRes val spinnerNameResId: Int, val label: String) {
    NEW(SortOrder.CREATED_AT, R.string.sort_label_new, "New"),
    OLD(SortOrder.CREATED_AT_ASC, R.string.review_sort_old, "Old"),
    HELPFUL(SortOrder.USEFULCOUNT, R.string.review_sort_helpful, "Useful");

    @get:StringRes
    val nameResId: Int get() = spinnerNameResId
}
