/*
 * Joins items with a comma or the platform line separator through joinToString, passing limit and
 * transform; the default limit of -1 sets no limit.
 */
package app.recycler

fun <T> Iterable<T>.joinWithComma(
    limit: Int = -1,
    transform: ((T) -> CharSequence)? = null
): String = joinToString(",", limit = limit, transform = transform)

fun <T> Iterable<T>.joinWithLineSeparator(
    limit: Int = -1,
    transform: ((T) -> CharSequence)? = null
): String = joinToString(System.lineSeparator(), limit = limit, transform = transform)

/** [joinWithComma] for callers that pass the items. */
object StringJoinUtil {
    // Lets Java call StringJoinUtil.joinWithComma directly.
    @JvmStatic
    fun <T> joinWithComma(
        items: Iterable<T>,
        limit: Int = -1,
        transform: ((T) -> CharSequence)? = null
    ): String = items.joinWithComma(limit, transform)
}
