package jp.ralvebex.android.dailystyling.ui.setting.brand

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable

class SettingBrandActionCreator(
    private val action: (SettingBrandActionCreator) -> Unit
) : DefaultLifecycleObserver {
    /**
     * This is lateinit and assigned only in onCreate, so calling onDestroy before onCreate throws.
     */
    private lateinit var disposable: CompositeDisposable

    override fun onCreate(owner: LifecycleOwner) {
        disposable = CompositeDisposable()
        action.invoke(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposable.dispose()
    }
}
