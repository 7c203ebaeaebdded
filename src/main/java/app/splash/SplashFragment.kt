/*
 * Shows the splash loading screen, injects its dependencies, builds a SplashViewModel through the
 * injected factory and reacts to the view model's LiveData streams. A chosen destination drives
 * the injected MainView to the login, registration or main flow. A true force-update flag opens a
 * ForceUpdateDialog, and an error with a message opens a MessageDialog whose dismissal triggers a
 * retry. On Android S and above the window draws behind the system bars until a destination is
 * chosen, and the progress view is pushed up by the navigation bar height. A screen performance
 * trace starts in onCreate and stops in onDestroy unless state was saved first.
 */
package app.splash

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import account.AccountSession
import app.di.PerformanceTraces
import app.injection.AppComponent
import app.injection.MainView
import app.recycler.addObservers
import app.util.errorMessage
import app.util.trackScreen
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.CenterLoadingBindingBase
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.dialog.ForceUpdateDialog
import jp.ralvebex.android.dailystyling.ui.dialog.MessageDialog
import jp.ralvebex.android.dailystyling.ui.util.dataBinding

class SplashFragment : Fragment(R.layout.fragment_splash), DialogHost.DialogHostListener {
    @Inject
    lateinit var transitionManager: MainView
    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var factory: SplashViewModel.SplashViewModelFactory
    @Inject
    lateinit var performanceTraceManager: PerformanceTraces
    @Inject
    lateinit var accountRepository: AccountSession

    /**
     * Lazy so the factory is read only after onCreate's injection has set it; touching this
     * earlier would hit an uninitialized lateinit.
     */
    private val viewModel: SplashViewModel by lazy {
        ViewModelProvider(this, factory).get(SplashViewModel::class.java)
    }
    private val binding: CenterLoadingBindingBase by dataBinding()

    /**
     * Reads the bottom navigation-bar inset from the current window metrics; it is only read under
     * the Android S check below.
     */
    private val navigationBarHeight: Int
        get() = requireActivity().windowManager.currentWindowMetrics.windowInsets
            .getInsets(WindowInsets.Type.navigationBars()).bottom

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come first, because the lazy view model below needs the factory and the
        // trace needs its manager.
        SplashComponent
            .builder()
            .appComponent(AppComponent[context])
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // extend the window behind the system bars while the splash is shown
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        }
        // Lets the store and action creator follow this fragment's lifecycle.
        lifecycle.addObservers(*viewModel.lifecycleObservers)
        performanceTraceManager.screenTrace().start()
    }

    override fun onDestroy() {
        // Cleared on every API level, although it is only added on Android S and above.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // バックグラウンドへの遷移で属性が付与されている場合はトレースを停止しない
        if (performanceTraceManager.screenTrace().getAttribute("return_from_background") == null) {
            performanceTraceManager.screenTrace().stop()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // A fixed screen name is sent as a screen view on every resume while the splash is visible.
        tracker.sendScreenView("SPLASH")
        trackScreen(AppScreen.SPLASH)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // バックグラウンドへの遷移をトレースの属性として記録する
        performanceTraceManager.screenTrace().putAttribute("return_from_background", "")
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            binding.progressState.updateLayoutParams<ConstraintLayout.LayoutParams> {
                // Left, top and right become zero and the bottom grows by the inset; for example,
                // a 16 px margin with a 48 px bar gives 64 px.
                setMargins(0, 0, 0, bottomMargin + navigationBarHeight)
            }
        }
        viewModel.destinationLiveData.observe(viewLifecycleOwner, Observer { destination ->
            if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && destination != SplashViewModel.SplashDestination.Nothing) {
                requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
            when (destination) {
                // Only Register and Main record the login through onLoggedIn; Login does not.
                SplashViewModel.SplashDestination.Login -> {
                    transitionManager.setRefreshing(false)
                    transitionManager.isLoggedIn()
                }
                SplashViewModel.SplashDestination.Register -> {
                    viewModel.onLoggedIn()
                    transitionManager.setLoadingVisible(false)
                    transitionManager.isLoggedIn()
                }
                SplashViewModel.SplashDestination.Main -> {
                    viewModel.onLoggedIn()
                    transitionManager.main()
                    transitionManager.isLoggedIn()
                }
                else -> Unit
            }
        })

        // Each emission of true shows a new dialog; false and null show nothing.
        viewModel.retryDialogLiveData.observe(viewLifecycleOwner, Observer { retry ->
            if (retry == true) ForceUpdateDialog()
                .show(childFragmentManager, null)
        })

        // No dialog appears when the error is null or yields no message.
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer { mayBeError ->
            mayBeError
                ?.errorMessage(context)
                ?.let { message ->
                    MessageDialog.show(message, childFragmentManager)
                }
        })
    }

    /**
     * Dismissing the error MessageDialog restarts initialization through the view model.
     */
    override fun onHostChanged(from: DialogHost) {
        if (from is MessageDialog) viewModel.retry()
    }
}
