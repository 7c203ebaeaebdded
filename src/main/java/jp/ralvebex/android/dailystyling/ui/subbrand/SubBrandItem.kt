/*
 * Rows of the sub-brand list: brand entries that carry a code, labels, and errors that carry a
 * throwable.
 */
package jp.ralvebex.android.dailystyling.ui.subbrand

sealed class SubBrandItem(private val itemName: String) {
    abstract val name: String

    /**
     * Brand rows show their name; other rows show their class's simple name, for example
     * LabelItem.
     */
    val displayName: String
        get() = when (this) {
            is BrandItem -> name
            else -> this::class.java.simpleName
        }

    data class BrandItem(
        override val name: String,
        val code: String
    ) : SubBrandItem(name)

    data class LabelItem(override val name: String) : SubBrandItem(name)

    data class ErrorItem(override val name: String, val error: Throwable) : SubBrandItem(name)
}
