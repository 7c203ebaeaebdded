/*
 * Uses the fragment's hash code as an integer key for that fragment.
 */
package app.search

import jp.ralvebex.android.dailystyling.ui.search.keyword.KeywordSearchFragment

class KeywordFragmentKey(private val fragment: KeywordSearchFragment) {
    fun fragmentKey(): Int {
        return fragment.hashCode()
    }
}
