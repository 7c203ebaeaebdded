/*
 * Immutable record of one styling image or video, with optional dimensions.
 */
package app.styleimage

data class ImageUrl(
    val styleImageUrl: String,
    val videoWidth: Long?,
    val videoHeight: Long?,
    val isVideo: Boolean,
    val itemTagList: List<*>?,
    val stylingId: String
)
