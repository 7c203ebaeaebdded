/*
 * Immutable style image record; isFavorite defaults to false when omitted.
 */
package app.styleimage

data class StyleImage(
    val styleId: String,
    val staffId: String,
    val imageUrl: String,
    val height: Long?,
    val isFavorite: Boolean = false
)
