/*
 * Pairs a search keyword with the time it was updated.
 */
package app.history

import java.time.LocalDateTime

data class KeywordSearchHistory(
    val keyword: String,
    val updatedAt: LocalDateTime
)
