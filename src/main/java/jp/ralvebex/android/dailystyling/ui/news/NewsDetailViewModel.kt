/*
 * Turns NewsDetailStore state into LiveData, passing news through filterNonNull; error is
 * unfiltered, so a cleared error reaches observers as null.
 */
package jp.ralvebex.android.dailystyling.ui.news

import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.ext.filterNonNull
import app.recycler.collectAsLiveData

class NewsDetailViewModel(newsDetailStore: NewsDetailStore) : ViewModel() {
    private val state = collectAsLiveData(newsDetailStore)
    val news = state.map { it.news }.filterNonNull()
    val error = state.map { it.error }
}
