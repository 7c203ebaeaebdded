/*
 * Shows a web page inside a WebView for one item code and links the page's script to the app's
 * flux actions. The item code comes from the arguments set by newInstance, and loadItem turns it
 * into a fetch action, or a network-unavailable action when offline. The view model then supplies
 * the URL and a situation, and the observers load the page or show the error view. The binding is
 * shared between onCreateView and onDestroyView. The pending permission request is shared between
 * the chrome client and the camera launcher callback.
 */
package app.bodygram

import account.AccountSession
import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.NetworkCapabilities
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.databinding.BodygramBinding
import app.ext.resolveString
import app.injection.MainView
import app.master2.MasterRepository
import app.util.trackScreen
import app.webview.WebViewGaBridge
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.MessageView
import jp.ralvebex.android.dailystyling.ui.itemdetail.bodygram.BodygramViewModel
import jp.ralvebex.android.dailystyling.ui.itemdetail.bodygram.flux.BodygramActionCreator
import jp.ralvebex.android.dailystyling.ui.itemdetail.bodygram.flux.BodygramState

@AndroidEntryPoint
@SuppressLint("SetJavaScriptEnabled")
class BodygramFragment : BodygramHiltFragment(R.layout.fragment_bratavio) {

    /**
     * Set in onCreateView and nulled in onDestroyView, so requireBinding throws if it is used
     * while the fragment has no view.
     */
    private var binding: BodygramBinding? = null

    private val requireBinding: BodygramBinding
        get() = binding!!

    private val viewModel by viewModels<BodygramViewModel>()

    @Inject
    lateinit var actionCreator: BodygramActionCreator

    @Inject
    lateinit var analyticsSender: AccountSession

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var imageLoader: MasterRepository

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var webViewGaJavaScriptInterface: WebViewGaBridge

    /**
     * Holds the page's media request while the system permission dialog is open; only the latest
     * request is kept.
     */
    private var pendingPermissionRequest: PermissionRequest? = null

    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        val request = pendingPermissionRequest
        // Cleared before answering so that a later launcher result cannot answer the same request
        // again.
        pendingPermissionRequest = null
        if (isGranted) {
            // Grants only the camera resource the page asked for, and only once the OS camera
            // permission has been granted.
            val videoOnly = request?.resources
                ?.filter { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE }?.toTypedArray()
            // If the page asks for video and audio capture, only video is granted; if it asks for
            // audio alone, the filtered array is empty and the request is denied.
            if (videoOnly.isNullOrEmpty()) request?.deny() else request?.grant(videoOnly)
        } else {
            // When the user refuses the system camera permission, the page's request is denied as
            // well.
            request?.deny()
        }
    }

    /**
     * Returns true only when there is an active network with a Wi-Fi, cellular or Ethernet
     * transport; a missing service, network or capabilities object gives false.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = requireContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /**
     * Retry runs the same network check and fetch as the first load.
     */
    private val onRetryClicked: View.OnClickListener = View.OnClickListener {
        loadItem()
    }

    /**
     * requireNotNull throws if the fragment was created without the item code argument that
     * newInstance stores.
     */
    private fun loadItem() {
        if (isNetworkAvailable()) {
            actionCreator.fetchBodygram(
                itemCode = requireNotNull(requireArguments().getString("KEY_ITEM_CODE")),
            )
        } else {
            actionCreator.dispatchNetworkUnavailable()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FrameLayout {
        // The view is not attached here because the fragment manager adds the returned root
        // itself.
        val localBinding = BodygramBinding.inflate(inflater, container, false)
        binding = localBinding
        return localBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val screen = AppScreen.BODYGRAM
        // Sent on every resume, so coming back to this screen from the back stack counts as a new
        // screen view.
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen)
    }

    @SuppressLint("AddJavascriptInterface")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.bratavioWebView.apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            // Lets the page start camera or media playback without a tap from the user.
            settings.mediaPlaybackRequiresUserGesture = false
            // Appends an app marker to the default user agent so the page can tell it runs inside
            // the app.
            settings.userAgentString = "${settings.userAgentString} StApp/8.25.0"

            // The page's script reaches these objects as the globals AndroidInterface and
            // AnalyticsWebInterface.
            addJavascriptInterface(JavascriptBridge(), "AndroidInterface")
            addJavascriptInterface(webViewGaJavaScriptInterface, "AnalyticsWebInterface")
            webChromeClient = object : WebChromeClient() {
                override fun onPermissionRequest(request: PermissionRequest) {
                    // The request is saved first so that the launcher callback can grant or deny
                    // it after the user answers.
                    pendingPermissionRequest = request
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                }

                override fun onCloseWindow(webView: WebView?) {
                    // A window.close from the page removes this fragment from the back stack.
                    parentFragmentManager.popBackStack()
                }

                override fun onCreateWindow(
                    view: WebView?,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?,
                ): Boolean {
                    // Every branch returns true, so the WebView never opens its own new window.
                    // The link under the touch goes to the product detail screen instead.
                    val webView = view ?: return true
                    val resultMessage = webView.hitTestResult?.extra ?: return true
                    transitionManager.showProductDetail(resultMessage)
                    return true
                }
            }
        }
        requireBinding.errorView.apply {
            setTitle(resolveString(R.string.common_retry, requireContext()))
            (root as MessageView).setOnActionListener(onRetryClicked)
        }
        viewModel.url.observe(viewLifecycleOwner) { url ->
            if (url != null) {
                // A null URL is skipped, so nothing loads until the view model has a URL.
                requireBinding.bratavioWebView.loadUrl(url)
            }
        }
        viewModel.situation.observe(viewLifecycleOwner) { situation ->
            requireBinding.apply {
                // The WebView is visible only in STANDARD. The network error text is passed only
                // in ERROR, and null is passed otherwise.
                bratavioWebView.isVisible = situation == BodygramState.Situation.STANDARD
                errorView.setMessage(
                    resolveString(R.string.error_network, requireContext()).takeIf {
                        situation == BodygramState.Situation.ERROR
                    },
                )
            }
        }
        // Called after the observers are registered, so the first emitted URL and situation reach
        // the views.
        loadItem()
    }

    /**
     * The page's script calls these methods, which the WebView runs off the main thread. Only
     * onTokenReceived uses its string argument.
     */
    private inner class JavascriptBridge {
        @JavascriptInterface
        fun onResetReceived(reset: String) {
            // A reset from the page clears the stored token.
            actionCreator.clearToken()
        }

        @JavascriptInterface
        fun onReadyReceived(ready: String) {
            // Tells the flux store that the page has finished loading.
            actionCreator.dispatchReady()
        }

        @JavascriptInterface
        fun onCloseReceived(close: String) {
            parentFragmentManager.popBackStack()
        }

        @JavascriptInterface
        fun onRecommendationReceived(recommendation: String) {
        }

        @JavascriptInterface
        fun onSupportReceived(support: String) {
        }

        @JavascriptInterface
        fun onAddToCartReceived(cart: String) {
        }

        @JavascriptInterface
        fun onTokenReceived(token: String) {
            // Hands the token from the page to the action creator to be saved.
            actionCreator.saveToken(token)
        }
    }

    companion object {
        /**
         * Stores the item code under the key that loadItem reads.
         */
        fun newInstance(itemCode: String): BodygramFragment =
            BodygramFragment().apply {
                arguments = bundleOf(
                    "KEY_ITEM_CODE" to itemCode,
                )
            }
    }
}
