package jp.ralvebex.android.dailystyling.ui.brandlist

import androidx.lifecycle.g_2
import androidx.lifecycle.s_2
import flux.Dispatcher
import app.model.Genre

class BrandListActionCreator(
    private val dispatcher: Dispatcher
) : g_2 {

    /**
     * Created in d and disposed in r. Calling r before d throws, because the property is lateinit.
     */
    private lateinit var disposables: eg.b_2

    fun dispatchRequest(genre: Genre) {
        dispatcher.dispatch(BrandListItem.GenreItem(genre))
    }

    override fun d(owner: s_2) {
        disposables = eg.b_2()
    }

    override fun r(owner: s_2) {
        disposables.dispose()
    }
}
