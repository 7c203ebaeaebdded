package jp.ralvebex.android.dailystyling.ui.search.keyword

import android.widget.TextView
import androidx.appcompat.widget.SearchView
import jp.ralvebex.android.dailystyling.ui.itemsearch.ItemSearchFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import start.AppTest

/**
 * D3: the header's keyword field opens keyword search with the popular words; typing suggests words; a search keeps
 * its keyword in the history (Room), which a new start still shows and which searches again when tapped.
 */
class KeywordSearchFragmentTest : AppTest() {
    private fun openKeywordSearch() {
        idleUntil { runCatching { view("search") }.isSuccess }
        tapId("search")
        assertTrue(texts().toString(), idleUntil { fragment<KeywordSearchFragment>() != null && shows("denim") && shows("sneakers") })
    }

    @Test
    fun aSearchedKeywordIsKeptInTheHistoryAndSearchesAgain() {
        startSignedIn()
        openKeywordSearch()
        assertTrue((view("search_src_text") as TextView).hint.contains("Search by keyword"))
        val search = view("search") as SearchView
        search.setQuery("Wide", false)
        assertTrue(texts().toString(), idleUntil { shows("Wide denim pants") })

        search.setQuery("shirt", true)
        assertTrue(texts().toString(), idleUntil { fragment<ItemSearchFragment>() != null && shows("Oxford shirt") })

        start()
        openKeywordSearch()
        assertTrue(texts().toString(), idleUntil { shows("shirt") })
        // the history section has nothing to retry
        assertFalse(shows("Retry"))
        tap("shirt")
        assertTrue(texts().toString(), idleUntil { fragment<ItemSearchFragment>() != null && shows("Linen blend shirt") && shows("Oxford shirt") })
    }
}
