/*
 * Shows a special page by id. It asks the loader to load the page, renders the HTML it gets from
 * the view model in a WebView, reports a screen view per page id, and calls the main view's
 * showStaffStyling on close. The id comes only from the arguments set by newInstance.
 */
package ui.specialpage

import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.ext.repeatOnStarted
import app.injection.MainView
import app.util.trackScreenNamed
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.SpecialPageBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.specialpage.SpecialPageViewModel
import jp.ralvebex.android.dailystyling.ui.specialpage.flux.SpecialPageLoader
import jp.ralvebex.android.dailystyling.ui.util.viewBinding

class SpecialPageFragment : InjectableFragment(R.layout.fragment_special_page) {

    @Inject
    lateinit var transitionManager: MainView
    @Inject
    lateinit var tracker: AnalyticsTracker
    @Inject
    lateinit var actionCreator: SpecialPageLoader
    private val viewModel: SpecialPageViewModel by viewModels()
    private val binding: SpecialPageBinding by viewBinding()
    /**
     * Read lazily from the arguments; throws if the fragment was created without newInstance or
     * without the id.
     */
    private val specialId: String by lazy {
        requireArguments().getString(KEY_SPECIAL_ID) ?: throw IllegalArgumentException()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        repeatOnStarted {
            actionCreator.loadPage(specialId)
        }
    }

    override fun onResume() {
        super.onResume()
        // The page id is appended so each page is tracked separately; for example, id 42 gives the
        // screen name followed by _42.
        val screenName = AppScreen.SPECIAL_PAGE.screenName + "_" + specialId
        tracker.screenView(screenName)
        trackScreenNamed(
            AppScreen.SPECIAL_PAGE,
            screenName,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lifecycle owner lets the binding observe LiveData and stops updates once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.webView.settings.javaScriptEnabled = true
        // toByteArray encodes as UTF-8, matching the charset given to loadData. A null text leaves
        // the current page shown.
        viewModel.text.observe(viewLifecycleOwner) { text ->
            if (text == null) return@observe
            // The page HTML is passed to the WebView base64-encoded
            val encodedHtml = Base64.encodeToString(text.toByteArray(), Base64.DEFAULT)
            // With an encoding other than "base64", loadData reads the data as percent-encoded, so
            // "#" or "%" in the HTML would break it.
            binding.webView.loadData(encodedHtml, "text/html; charset=utf-8", "base64")
        }

        binding.closeButton.setOnClickListener(this::onCloseClick)
    }

    private fun onCloseClick(v: View) {
        transitionManager.showStaffStyling()
    }

    companion object {

        private const val KEY_SPECIAL_ID = "KEY_SPECIAL_ID"

        /**
         * Storing the id in arguments keeps it across fragment recreation, where only the
         * arguments are restored.
         */
        fun newInstance(specialId: String) = SpecialPageFragment().apply {
            arguments = bundleOf(KEY_SPECIAL_ID to specialId)
        }
    }
}
