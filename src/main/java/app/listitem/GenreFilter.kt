/*
 * A sealed set of two filter cases, each holding a nullable genre code.
 */
package app.listitem

sealed class GenreFilter : ColorProvider {

    data class All(val genreCode: String?) : GenreFilter()

    data class Sale(val genreCode: String?) : GenreFilter()
}
