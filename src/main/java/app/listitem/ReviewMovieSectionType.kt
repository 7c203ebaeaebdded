package app.listitem

/**
 * Review movie sections; a tag section carries the tag name that labels its view-all tap.
 */
sealed class ReviewMovieSectionType : ColorProvider {
    data class Tag(val tagName: String) : ReviewMovieSectionType()
}
