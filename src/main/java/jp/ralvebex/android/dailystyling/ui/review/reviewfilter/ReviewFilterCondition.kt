/*
 * Each review filter kind is one data subclass of a sealed class, so an exhaustive when over a
 * condition must cover all ten.
 */
package jp.ralvebex.android.dailystyling.ui.review.reviewfilter

sealed class ReviewFilterCondition {
    data class Age(val value: List<String>) : ReviewFilterCondition()
    data class Weight(val value: List<String>) : ReviewFilterCondition()
    /**
     * Height, Size, Image and Color carry one nullable value; the rest carry lists.
     */
    data class Height(val value: String?) : ReviewFilterCondition()
    data class StarCount(val num: List<Int>) : ReviewFilterCondition()
    data class Size(val value: String?) : ReviewFilterCondition()
    data class Image(val value: Boolean?) : ReviewFilterCondition()
    data class Fit(val value: List<Int>) : ReviewFilterCondition()
    data class Color(val value: String?) : ReviewFilterCondition()
    data class Shoes(val value: List<String>) : ReviewFilterCondition()
    data class ReviewCategory(val value: List<String>) : ReviewFilterCondition()
}
