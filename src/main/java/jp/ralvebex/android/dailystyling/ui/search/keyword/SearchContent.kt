/*
 * Carries up to three optional lists behind one sealed type. Standard is the only variant, and
 * empty() returns one with all three lists null.
 */
package jp.ralvebex.android.dailystyling.ui.search.keyword

sealed class SearchContent {
    abstract val keywords: List<Any>?
    abstract val histories: List<Any>?
    abstract val suggestWords: List<Any>?

    data class Standard(
        override val keywords: List<Any>? = null,
        override val histories: List<Any>? = null,
        override val suggestWords: List<Any>? = null
    ) : SearchContent()

    companion object {
        fun empty() = Standard()
    }
}
