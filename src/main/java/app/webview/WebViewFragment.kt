/*
 * Hosts a WebView whose content is driven by a WebViewStore: the fragment calls
 * WebViewActionCreator methods, the store emits states, and the subscription loads any pending URL
 * into the view. Page start and finish events set a touchable flag through the store, and the
 * touch listener reads it back to block input while loading. handleUrl routes links to native
 * screens through MainView, to outside apps, or back to the WebView. State survives recreation as
 * the store's parcelable in the saved instance state, and as a WebView Bundle dispatched on each
 * pause and reapplied in restoreWebState.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.BundleCompat
import androidscheduler.SchedulerPair
import androidx.fragment.app.Fragment
import app.di.ProductFlavorConfig
import app.ext.Logger
import app.injection.AppComponent
import app.injection.MainView
import app.model.LandingUrlRequest
import app.recycler.NavMenuHandler
import app.recycler.enableBackNavigation
import app.recycler.IntentLauncher
import io.reactivex.disposables.Disposable
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.MessageToolbarBinding
import jp.ralvebex.android.dailystyling.gateways.enums.ScreenRoute
import jp.ralvebex.android.dailystyling.ui.ActivityActionCreator
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import jp.ralvebex.android.dailystyling.ui.util.requestInAppReview
import jp.ralvebex.android.dailystyling.ui.webview.WebViewStore
import kotlin.properties.Delegates
import kotlin.properties.ReadOnlyProperty
import kotlin.properties.ReadWriteProperty

class WebViewFragment : Fragment(R.layout.fragment_web_view) {

    companion object Factory {

        /**
         * Only this sets the pageName argument, which the pageName property reads with !! and so
         * needs. request and url are stored only when not null, so the lazy readers below return
         * null for them.
         */
        fun newInstance(pageName: ScreenRoute, request: LandingUrlRequest?, url: String? = null): WebViewFragment =
            WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("pageName", pageName.name)
                    request?.let { putParcelable("request", it) }
                    url?.let { putString("url", it) }
                }
            }

    }

    private val logger: Logger = Logger("WebViewFragment")

    private val pageName: ScreenRoute by lazy {
        ScreenRoute.valueOf(arguments!!.getString("pageName")!!)
    }

    private val request: LandingUrlRequest? by lazy {
        arguments?.let { BundleCompat.getParcelable(it, "request", LandingUrlRequest::class.java) }
    }

    private val url: String? by lazy {
        arguments?.getString("url")
    }

    private val bindingDelegate: ReadOnlyProperty<Fragment, MessageToolbarBinding> = dataBinding()

    private val binding by bindingDelegate

    /**
     * Delegates.notNull throws if disposable is read before onActivityCreated assigns it, so
     * onDestroyView relies on that callback having run.
     */
    private val disposableDelegate: ReadWriteProperty<Any?, Disposable> = Delegates.notNull()

    private var disposable by disposableDelegate

    lateinit var tracker: AnalyticsTracker

    lateinit var actionCreator: WebViewActionCreator

    lateinit var config: WebViewConfig

    lateinit var productFlavorConfig: ProductFlavorConfig

    lateinit var webViewGaJavaScriptInterface: WebViewGaBridge

    lateinit var store: WebViewStore

    lateinit var mySchedulers: SchedulerPair

    lateinit var transitionManager: MainView

    lateinit var activityActionCreator: ActivityActionCreator

    lateinit var menuHandler: NavMenuHandler

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Subscribes to the store for the lifetime of the view; the Disposable is released in
        // onDestroyView.
        disposable = store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .subscribe { state ->
                binding.item = state

                // A URL is loaded only when the state holds one that is not yet marked complete;
                // reset() then dispatches NoWebViewState after the URL is handed to the WebView.
                if (state.url.isNotEmpty() && !state.isLoadUrlCompleted) {
                    binding.webView.loadUrl(state.url)
                    actionCreator.reset()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // On recreation the store starts from the WebViewState saved under "state" in
        // onSaveInstanceState, otherwise from createInitial().
        val state = savedInstanceState?.let { BundleCompat.getParcelable(it, "state", WebViewState::class.java) }
            ?: WebViewState.createInitial()

        // Injection runs before super.onCreate and before loadContent, since actionCreator and the
        // other lateinit fields are used from here on.
        WebViewComponent.builder()
            .appComponent(AppComponent.from(activity))
            .module(WebViewPageInfo(
                request,
                state,
                url,
                pageName
            ))
            .build()
            .inject(this)


        super.onCreate(savedInstanceState)

        // Content is fetched only on a fresh start; after recreation the restored state is used
        // instead.
        if (savedInstanceState == null) {
            actionCreator.loadContent()
        }
    }

    override fun onDestroy() {
        // Pages whose ScreenRoute sets doCartUpdateOnDestroy ask the activity to reload the cart
        // count as they go away.
        if (pageName.doCartUpdateOnDestroy) {
            activityActionCreator.loadCartCount()
        }
        store.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onPause() {
        // Pauses the WebView, then snapshots its state into a new Bundle and dispatches it;
        // restoreWebState later reads it back as store.state.webViewState.
        binding.webView.onPause()

        val bundle = Bundle()
        binding.webView.saveState(bundle)

        actionCreator.saveState(bundle)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.webView.onResume()

        pageName.screenName?.let(tracker::sendScreenView)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("state", store.state)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { onNavigationClicked(it) }

        binding.webView.apply {

            enableBackNavigation()

            setInitialScale(1)

            // Because multiple windows are enabled in the settings below, the page's requests to
            // open and close windows arrive here and become screen changes rather than new
            // WebViews.
            webChromeClient = object : WebChromeClient() {
                override fun onCloseWindow(window: WebView) {
                    if (2 >= Logger.minLevel) {
                        Logger.printer.print(2, logger.tag, "onCloseWindow", null)
                    }
                    transitionManager.showStaffStyling()
                }

                override fun onCreateWindow(
                    view: WebView,
                    isDialog: Boolean,
                    isUserGesture: Boolean,
                    resultMsg: Message?): Boolean {
                    if (2 >= Logger.minLevel) {
                        Logger.printer.print(2, logger.tag, "onCreateWindow: ${view.hitTestResult.extra}", null)
                    }

                    // The link under the touch point, if any, opens as a product detail; true is
                    // returned without sending resultMsg, so no child WebView is attached.
                    view.hitTestResult.extra?.let {
                        transitionManager.showProductDetail(it)
                    }

                    return true
                }
            }

            webViewClient = object : WebViewClient() {

                // Returns true when the app handles the URL itself and false to let the WebView
                // load it. Checks run in order: the close link, the payment host on https, then
                // the when branches top to bottom, so an https URL starting with
                // config.environmentName is decided by isFavorite.
                private fun handleUrl(url: String): Boolean {
                    if (2 >= Logger.minLevel) {
                        Logger.printer.print(2, logger.tag, "shouldOverrideUrlLoading: $url", null)
                    }

                    return if (url == "exampleapp://close") {
                        if (2 >= Logger.minLevel) {
                            Logger.printer.print(2, logger.tag, "exampleapp://close", null)
                        }
                        transitionManager.showStaffStyling()
                        true
                    } else {
                        val uri = Uri.parse(url)
                        val pm = context.packageManager

                        // Links to this payment host are sent to one app package only; if that app
                        // is missing, the exception leads to false and the WebView opens the page
                        // itself.
                        if (uri.scheme == "https" && uri.host == "netpayment.merpay.com") {
                            // メルペイアプリを起動するためのIntentを作成
                            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                                setPackage("com.kouzoh.mercari")
                                addCategory(Intent.CATEGORY_BROWSABLE)
                            }
                            try {
                                context.startActivity(intent)
                                return true
                            } catch (e: ActivityNotFoundException) {
                                return false // メルペイアプリが利用不可の場合はfalseを返す
                            }
                        }

                        when {

                            // A link with this custom scheme opens the app that resolves it, or
                            // otherwise the store listing page for that package; either way the
                            // WebView does not load it.
                            uri.scheme == "mercari" -> {

                                val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, uri)

                                if (intent.resolveActivity(pm) != null) {
                                    IntentLauncher.startSafely(intent, context)
                                } else {
                                    val marketPageUri = Uri.parse("https://play.google.com/store/apps/details?id=com.kouzoh.mercari")
                                    IntentLauncher.startSafely(android.content.Intent(android.content.Intent.ACTION_VIEW, marketPageUri), context)
                                }

                                true
                            }

                            // The store listing link for that package is not opened but passed to
                            // showBrandDetail with the package name.
                            url.startsWith("https://play.google.com/store/apps/details?id=com.kouzoh.mercari") -> {

                                transitionManager.showBrandDetail("com.kouzoh.mercari")
                                true
                            }

                            // URLs under the configured environment return whatever
                            // transitionManager.isFavorite returns.
                            url.startsWith(config.environmentName) -> {
                                transitionManager.isFavorite(url)
                            }

                            url.startsWith("https://") -> {
                                false
                            }

                            else -> {
                                // Any other URL, for example plain http or an unknown scheme, goes
                                // to showProductDetail and is kept out of the WebView.
                                transitionManager.showProductDetail(url)
                                true
                            }
                        }
                    }
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Finishing a page makes the view touchable again and clears loading;
                    // onPageStarted does the opposite.
                    actionCreator.setLoadingState(true, false)
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    actionCreator.setLoadingState(false, true)
                }

                override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                    // Errors also clear the loading state, so a failed load does not leave touches
                    // blocked.
                    actionCreator.setLoadingState(true, false)
                }

                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    return handleUrl(request.url.toString())
                }
            }

            settings.apply {
                javaScriptEnabled = true // WebビューでJavaScriptを有効化
                loadWithOverviewMode = true
                useWideViewPort = true

                userAgentString += " StApp/8.25.0"

                domStorageEnabled = true

                setSupportMultipleWindows(true)

            }

            // When the bridge invokes purchaseCallback, the hosting activity requests an in-app
            // review.
            webViewGaJavaScriptInterface.purchaseCallback = {
                requireActivity().requestInAppReview()
            }

            addJavascriptInterface(webViewGaJavaScriptInterface, "AnalyticsWebInterface")

            // Returning true consumes the event, so touches are dropped while the store says the
            // view is not touchable.
            setOnTouchListener { _, _ ->
                !store.state.webViewTouchable
            }

            restoreWebState(this)
        }

        // The message view's action reruns loadContent, which starts again with NoWebViewConfig
        // and fetches anew.
        binding.messageView.setOnActionListener { onActionClicked(it) }
    }

    private fun onNavigationClicked(view: View) {
        menuHandler.onReturnClicked()
    }

    private fun onActionClicked(view: View) {
        actionCreator.loadContent()
    }

    private fun restoreWebState(view: WebView) {

        // Loads the stored URL first, then applies the saved WebView Bundle if one exists; with an
        // empty URL and no bundle nothing is loaded here.
        val loadedUrl = store.state.url
        val bundle = store.state.webViewState

        if (loadedUrl.isNotEmpty()) {
            view.loadUrl(loadedUrl)
        }

        if (bundle != null) {
            view.restoreState(bundle)
        }
    }
}
