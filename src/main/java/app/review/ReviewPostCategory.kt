/*
 * Holds a category's id and name with a mutable checked flag.
 */
package app.review

data class ReviewPostCategory(
    val id: String,
    val name: String,
    var isChecked: Boolean,
)
