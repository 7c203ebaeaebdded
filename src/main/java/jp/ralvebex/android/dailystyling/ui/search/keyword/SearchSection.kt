/*
 * Two section kinds, each with its list. The id defaults to the class's simple name, so two
 * sections of one kind share an id unless one is passed.
 */
package jp.ralvebex.android.dailystyling.ui.search.keyword

sealed class SearchSection {
    abstract val id: String

    data class PopularWordsSection(
        override val id: String = PopularWordsSection::class.java.simpleName,
        val keywords: List<Any>
    ) : SearchSection()

    data class SearchHistorySection(
        override val id: String = SearchHistorySection::class.java.simpleName,
        val histories: List<Any>
    ) : SearchSection()
}
