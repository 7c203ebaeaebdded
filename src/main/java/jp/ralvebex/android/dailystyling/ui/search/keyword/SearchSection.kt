package jp.ralvebex.android.dailystyling.ui.search.keyword

sealed class SearchSection {
    abstract val id: String

    /**
     * The default id is the class's simple name, giving each section one fixed id.
     */
    data class PopularWords(
        override val id: String = PopularWords::class.java.simpleName,
        val keywords: List<Any>
    ) : SearchSection()

    data class SearchHistory(
        override val id: String = SearchHistory::class.java.simpleName,
        val history: List<Any>
    ) : SearchSection()
}
