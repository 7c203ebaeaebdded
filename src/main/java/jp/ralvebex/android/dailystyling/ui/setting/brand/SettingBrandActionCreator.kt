package jp.ralvebex.android.dailystyling.ui.setting.brand

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import eg.b_2

class SettingBrandActionCreator(
    private val action: (SettingBrandActionCreator) -> Unit
) : DefaultLifecycleObserver {
    /**
     * This is lateinit and assigned only in d, so calling r before d throws.
     */
    private lateinit var disposable: b_2

    override fun d(owner: LifecycleOwner) {
        disposable = b_2()
        action.invoke(this)
    }

    override fun r(owner: LifecycleOwner) {
        disposable.dispose()
    }
}
