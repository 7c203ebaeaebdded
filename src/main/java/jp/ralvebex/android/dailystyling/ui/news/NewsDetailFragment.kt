/*
 * Shows one news item's HTML body in a WebView, with either the full News or just its id passed in
 * as arguments. onViewCreated binds the layout to the view model and sets up the WebView. It then
 * either hands the given News to the repository or fetches it by id. The view model's news and
 * error values are observed to load the HTML or show a message, and the retry action fetches by id
 * again. onResume and onPause forward to the WebView, and onResume also records a screen view for
 * the item.
 */
package jp.ralvebex.android.dailystyling.ui.news

import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.injection.MainView
import app.model.News
import app.recycler.NavMenuHandler
import app.recycler.viewId
import app.util.errorMessage
import app.util.trackScreenNamed
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.NewsDetailBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class NewsDetailFragment : HiltNewsFragment(R.layout.fragment_news_detail) {

    companion object {

        private const val PRM_NEWS = "news"

        private const val PRM_NEWS_ID = "news_id"

        /**
         * Both factories put the same VIEW_ID in the arguments, the hash code of this class's
         * simple name, so every instance carries an equal value.
         */
        fun createWithNewsId(newsId: Long): NewsDetailFragment =
            NewsDetailFragment().apply {
                arguments = bundleOf(
                    PRM_NEWS_ID to newsId,
                    "VIEW_ID" to NewsDetailFragment::class.java.simpleName.hashCode()
                )
            }

        fun createWithNews(news: News): NewsDetailFragment =
            NewsDetailFragment().apply {
                arguments = bundleOf(
                    PRM_NEWS to news,
                    "VIEW_ID" to NewsDetailFragment::class.java.simpleName.hashCode()
                )
            }
    }

    @Inject
    lateinit var dispatcher: NavMenuHandler
    @Inject
    lateinit var transitionManager: MainView
    @Inject
    lateinit var actionCreatorFactory: NewsRepository.NewsRepositoryFactory
    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Lazy, so the injected factory is only used once the fragment has been injected, when
     * onViewCreated first reads it.
     */
    private val actionCreator: NewsRepository by lazy { actionCreatorFactory.create(viewId) }

    private val news by lazy {
        arguments?.let { BundleCompat.getParcelable(it, PRM_NEWS, News::class.java) }
    }

    /**
     * Bundle.getLong returns 0 when the key is absent, so a fragment made by createWithNews gets 0
     * here rather than null.
     */
    private val newsId by lazy {
        arguments?.getLong(PRM_NEWS_ID)
    }

    private val binding: NewsDetailBinding by viewBinding()

    private val viewModel: NewsDetailViewModel by viewModels()

    override fun onPause() {
        super.onPause()

        // Pausing the WebView with the fragment stops its page work while the fragment is not in
        // the foreground.
        binding.webView.onPause()
    }

    override fun onResume() {
        super.onResume()

        binding.webView.onResume()

        // A passed News takes priority for the tracked id; the argument id is only used when there
        // is no News or it has no id.
        news?.id?.let { trackScreen(it) } ?: newsId?.let { trackScreen(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            setViewModel(this@NewsDetailFragment.viewModel)

            lifecycleOwner = viewLifecycleOwner

            messageView.setOnActionListener(::onRetryClick)

            backButton.setOnClickListener(::onFavoriteClick)
        }

        setupWebView()

        // The HTML is passed base64-encoded because loadData with plain text would treat
        // characters such as '#' and '%' in the body as URL syntax.
        viewModel.news.observe(viewLifecycleOwner) { detail ->
            binding.webView.loadData(Base64.encodeToString(detail.text.toByteArray(), Base64.DEFAULT), "text/html; charset=utf-8", "base64")
        }

        viewModel.error.observe(viewLifecycleOwner) { error ->
            binding.messageView.message = error?.errorMessage(requireContext())
        }

        // A News passed in is dispatched straight away with no network call, and only the id path
        // fetches.
        news?.let {
            actionCreator.dispatchNews(it)
        } ?: loadNews()
    }

    /**
     * Returns the launched Job, or null when the fragment has no arguments. lifecycleScope belongs
     * to the fragment, so the fetch is cancelled when the fragment is destroyed, not when its view
     * is.
     */
    private fun loadNews() =
        newsId?.let { lifecycleScope.launch { actionCreator.fetchNews(it) } }

    private fun onRetryClick(v: View) {
        loadNews()
    }

    private fun trackScreen(newsId: Long) {
        // For id 42 the name is NEWS_MODAL's screenName followed by "_42", and the same name goes
        // to both trackers.
        val screenName = "${AppScreen.NEWS_MODAL.screenName}_$newsId"

        tracker.screenView(screenName)
        trackScreenNamed(AppScreen.NEWS_MODAL, screenName)
    }

    private fun onFavoriteClick(v: View) {
        transitionManager.showStaffStyling()
    }

    private fun setupWebView() {
        with(binding.webView) {
            settings.javaScriptEnabled = true

            webViewClient = object : WebViewClient() {
                // Links are handed to the app's own navigation instead of loading in the WebView
                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Any request with a URL returns true, so the WebView never navigates away
                    // from the loaded body. Only a null request or URL returns false.
                    request?.url?.toString()?.let {
                        transitionManager.showProductDetail(it)
                        return true
                    }

                    return false
                }
            }

            webChromeClient = object : WebChromeClient() {
                // Holds the view shown by onShowCustomView so that onHideCustomView can remove
                // that same view from contentLayout.
                private var customView: View? =  null

                override fun onHideCustomView() {
                    binding.contentLayout.removeView(customView)
                    customView = null
                }

                override fun onShowCustomView(view: View, callback: CustomViewCallback) {
                    customView = view
                    binding.contentLayout.addView(view)
                }
            }
        }
    }
}
