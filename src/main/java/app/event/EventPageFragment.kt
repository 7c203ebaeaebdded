/*
 * Shows an event page inside a WebView and sends its navigation to native screens. newInstance
 * stores the page route and an optional event id as arguments. onViewCreated sets up the WebView,
 * watches the view model's URL and error LiveData, and then starts session syncing with those
 * arguments. The WebView loads nothing until the view model emits a non-null URL. The binding
 * exists only between onCreateView and onDestroyView, and every view access goes through
 * requireBinding.
 */
package app.event

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import account.AccountSession
import app.databinding.EventPageBinding
import app.ext.StringResources
import app.ext.repeatOnStarted
import app.injection.MainView
import app.master2.MasterRepository
import app.util.errorMessage
import app.util.trackScreen
import app.webview.WebViewGaBridge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.ScreenRoute
import jp.ralvebex.android.dailystyling.ui.common.MessageView
import jp.ralvebex.android.dailystyling.ui.event.EventPageViewModel
import jp.ralvebex.android.dailystyling.ui.event.flux.EventSessionEffects

@AndroidEntryPoint
class EventPageFragment : EventHiltFragment(R.layout.fragment_event_page) {

    @Inject lateinit var transitionManager: MainView
    @Inject lateinit var tracker: AnalyticsTracker
    @Inject lateinit var analyticsConfig: AccountSession
    @Inject lateinit var webViewGaJavaScriptInterface: WebViewGaBridge
    @Inject lateinit var dialogController: MasterRepository

    private val viewModel: EventPageViewModel by viewModels()
    /**
     * Throws if the page-name argument is missing or does not match a ScreenRoute constant name.
     * newInstance writes pageName.name, so the value round-trips. Because it is lazy, it is first
     * read in startSessionSync.
     */
    private val pageName by lazy { ScreenRoute.valueOf(requireArguments().getString(ARG_PAGE_NAME)!!) }
    /**
     * Null when newInstance received a null eventId, because the key is never written in that
     * case.
     */
    private val eventId by lazy { requireArguments().getString(ARG_EVENT_ID) }
    @Inject lateinit var actionCreator: EventSessionEffects

    override fun onResume() {
        super.onResume()
        // Reports the screen on every resume, once through the tracker and once through
        // trackScreen.
        tracker.sendScreenView(AppScreen.EVENT_PAGE.screenName)
        trackScreen(AppScreen.EVENT_PAGE)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().eventWebView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.setSupportMultipleWindows(true)
            webChromeClient = object: WebChromeClient() {
                override fun onCloseWindow(window: WebView?) {
                    parentFragmentManager.popBackStack()
                }
                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?,
                ): Boolean {
                    // The new window's URL comes from the hit test of the touched element. If that
                    // result has no extra, nothing opens, but returning true still claims the
                    // window request.
                    view?.hitTestResult?.extra?.let { url ->
                        transitionManager.showProductDetail(url)
                    }
                    return true
                }
            }
            webViewClient = object: WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ): Boolean {
                    // The close URL is not loaded; it sends the user to the staff styling screen
                    // instead.
                    if (request.url.toString() == "adastriaapp://close") {
                        transitionManager.showStaffStyling()
                        return true
                    }
                    val url = request.url.toString()
                    // Returning false lets the WebView load https pages itself. Any other scheme,
                    // including plain http or an app deep link, goes to the product detail screen.
                    if (url.startsWith("https://")) {
                        return false
                    }
                    transitionManager.showProductDetail(url)
                    return true
                }
            }
            // Page scripts reach the GA bridge under this JavaScript name.
            addJavascriptInterface(webViewGaJavaScriptInterface, "AnalyticsWebInterface")
        }

        requireBinding().errorView.let { message ->
            message.setTitle(StringResources.getString(R.string.common_close_ja, requireContext()))
            (message.root as MessageView).setOnActionListener { parentFragmentManager.popBackStack() }
        }

        viewModel.url.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            requireBinding().eventWebView.loadUrl(it)
        }
        viewModel.error.observe(viewLifecycleOwner) {
            // The WebView is hidden whenever an error is present. If errorMessage returns null,
            // the error view keeps its previous text.
            requireBinding().eventWebView.isVisible = it == null
            if (it != null) {
                val message = errorMessage(it, requireContext())
                if (message != null) {
                    requireBinding().errorView.setMessage(message)
                }
            }
        }

        startSessionSync()
    }

    private fun startSessionSync() {
        repeatOnStarted {
            actionCreator.syncSession(pageName, eventId)
        }
    }

    // ViewBinding
    private var binding: EventPageBinding? = null
    /**
     * Throws IllegalStateException before onCreateView or after onDestroyView, because binding is
     * only set in between.
     */
    private fun requireBinding() = checkNotNull(binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FrameLayout {
        binding = EventPageBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, which the fragment itself can outlive.
        binding = null
    }

    companion object {
        private const val ARG_PAGE_NAME = "PAGE_NAME"
        private const val ARG_EVENT_ID = "EVENT_ID"

        /**
         * A null eventId leaves its key out of the bundle.
         */
        fun newInstance(pageName: ScreenRoute, eventId: String?): EventPageFragment {
            val fragment = EventPageFragment()
            val bundle = Bundle().apply {
                putString(ARG_PAGE_NAME, pageName.name)
                if (eventId != null) {
                    putString(ARG_EVENT_ID, eventId)
                }
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
