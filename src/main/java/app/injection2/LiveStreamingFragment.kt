/*
 * Shows a live stream page in a WebView and lets the page call back into the app. onCreate builds
 * a ComponentFactory from this fragment's hashCode and the live movie id, then injects the WebView
 * interface, navigation handler, tracker and WebView config. onViewCreated uses those injected
 * objects to set up the toolbar and load the page, so injection must run first. Instances should
 * come from newInstance, because both arguments are read through checkNotNull.
 */
package app.injection2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.injection.AppComponent
import app.recycler.NavMenuHandler
import app.util.trackScreen
import app.webview.WebViewConfig
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.WebViewBinding3
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.util.viewBinding

class LiveStreamingFragment : Fragment(R.layout.fragment_livestreaming) {

    private val binding: WebViewBinding3 by viewBinding()

    @Inject
    lateinit var liveStreamingWebViewInterface: LiveStreamingWebViewInterface

    @Inject
    lateinit var menuHandler: NavMenuHandler

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var webViewConfig: WebViewConfig

    /**
     * Reading this when arguments are not set, or when the key is absent, throws; lazy delays the
     * read until onCreate first needs it.
     */
    private val liveMovieId: String by lazy { checkNotNull(requireArguments().getString(LIVE_MOVIE_ID_KEY)) }
    private val title: String by lazy { checkNotNull(requireArguments().getString(TITLE_KEY)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        ComponentFactory
            .builder()
            .setAppModule(AppComponent.from(context))
            .setStateHolder(
                LiveStreamingWebViewFactory(
                    hashCode(),
                    liveMovieId
                )
            )
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Sends a screen view under the enum constant's name on every resume, before the screen is
        // tracked.
        tracker.sendScreenView(AppScreen.LIVE_SHOPPING.name)
        AppScreen.LIVE_SHOPPING.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setUrl(title)
        binding.toolbar.setNavigationOnClickListener { onNavigationClick(it) }
        setupWebView(binding.webView)
    }

    private fun onNavigationClick(view: View) {
        menuHandler.onReturnClicked()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView(view: WebView) {
        // With liveMovieId "abc", the page loaded is webViewConfig.apiKey followed by
        // "?showID=abc", requested with the configured headers.
        view.loadUrl("${webViewConfig.apiKey}?showID=$liveMovieId", webViewConfig.headers)
        view.settings.javaScriptEnabled = true
        if (activity != null) {
            // Page script reaches the injected interface under the global name Android, and it is
            // added only while the fragment is attached to an activity.
            view.addJavascriptInterface(liveStreamingWebViewInterface, "Android")
        }
    }

    companion object {
        private const val LIVE_MOVIE_ID_KEY = "LIVE_MOVIE_ID"
        private const val TITLE_KEY = "TITLE"
        fun newInstance(liveMovieId: String, title: String): LiveStreamingFragment {
            return LiveStreamingFragment().apply {
                arguments = bundleOf(
                    LIVE_MOVIE_ID_KEY to liveMovieId,
                    TITLE_KEY to title
                )
            }
        }
    }
}
