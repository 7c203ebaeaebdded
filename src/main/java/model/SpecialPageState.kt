package model

/**
 * State of the special page: whether it is loading, the loaded text and the last error.
 */
data class SpecialPageState(
    val loading: Boolean = false,
    val text: String? = null,
    val error: Throwable? = null,
)
