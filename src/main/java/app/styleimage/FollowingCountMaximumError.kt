/*
 * Error value that pairs a Throwable with an optional display message.
 */
package app.styleimage

data class FollowingCountMaximumError(
    val errorMessage: String?,
    val error: Throwable
) {
    constructor(error: Throwable) : this(
        error.localizedMessage,
        error
    )
}
