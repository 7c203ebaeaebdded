package app.binding

/**
 * Rows that list adapters add after their content: a loading row, an error row and an empty row.
 */
object LoadingItem

data class ErrorItem(val error: Throwable)

object EmptyItem
