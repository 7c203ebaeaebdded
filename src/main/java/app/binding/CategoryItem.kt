/*
 * Holds one category's id, name, icon URLs and current flag.
 */
package app.binding

data class CategoryItem(
    val categoryId: String,
    val categoryName: String,
    val iconImageUrl: String,
    val iconSelectedImageUrl: String,
    val isCurrent: Boolean)
