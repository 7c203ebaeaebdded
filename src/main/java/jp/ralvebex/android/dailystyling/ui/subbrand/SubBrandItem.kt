package jp.ralvebex.android.dailystyling.ui.subbrand

sealed class SubBrandItem(private val itemName: String) {
    abstract val name: String

    /**
     * Only SubBrand rows show their own name; other rows show their class name.
     */
    val displayName: String
        get() = when (this) {
            is SubBrand -> name
            else -> this::class.java.simpleName
        }

    data class SubBrand(
        override val name: String,
        val code: String
    ) : SubBrandItem(name)

    data class Label(override val name: String) : SubBrandItem(name)

    data class Error(override val name: String, val error: Throwable) : SubBrandItem(name)
}
