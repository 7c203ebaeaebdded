package jp.ralvebex.android.dailystyling.ui.brandlist

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import flux.Dispatcher
import app.model.Genre
import io.reactivex.disposables.CompositeDisposable

class BrandListActionCreator(
    private val dispatcher: Dispatcher
) : DefaultLifecycleObserver {

    /**
     * Created in onCreate and disposed in onDestroy. Calling onDestroy before onCreate throws, because the property is lateinit.
     */
    private lateinit var disposables: CompositeDisposable

    fun dispatchRequest(genre: Genre?) {
        dispatcher.dispatch(BrandListItem.GenreItem(genre))
    }

    override fun onCreate(owner: LifecycleOwner) {
        disposables = CompositeDisposable()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }
}
