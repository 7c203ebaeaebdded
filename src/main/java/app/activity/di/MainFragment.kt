/*
 * Builds its own ActivityComponent from the app-level component and injects itself, then asks for
 * the cart count to be loaded. If the store holds a pending notification transition URL, it opens
 * the product detail for that URL and then calls openUrl with null.
 */
package app.activity.di

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.injection.AppComponent
import app.injection.MainView
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.R
import app.databinding.CoordinatorBinding
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator
import jp.ralvebex.android.dailystyling.ui.ActivityStore
import jp.ralvebex.android.dailystyling.ui.util.dataBinding

class MainFragment : Fragment(R.layout.fragment_main) {
    @Inject
    lateinit var activityActionCreator: ActivityActionCreator

    @Inject
    lateinit var store: ActivityStore

    @Inject
    lateinit var transitionManager: MainView

    private val binding: CoordinatorBinding by dataBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are set before this method
        // reads them below.
        ActivityComponent
                .builder()
                .setParentComponent(AppComponent.from(context))
                .build()
                .inject(this)
        super.onCreate(savedInstanceState)
        activityActionCreator.loadCartCount()

        val url = store.state.notificationTransitionUrl
        if (url != null) {
            transitionManager.showProductDetail(url)
            activityActionCreator.openUrl(null)
        }
    }
}
