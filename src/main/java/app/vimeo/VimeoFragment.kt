/*
 * Shows a web page in a WebView with JavaScript enabled, under a toolbar whose navigation button
 * calls the injected NavMenuHandler. newInstance puts the URL in the arguments bundle, and
 * onViewCreated reads it lazily. Injection in onCreate runs before any view exists, so menuHandler
 * is set before a click can arrive.
 */
package app.vimeo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.injection.AppComponent
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.R
import app.databinding.WebViewBinding
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import app.recycler.NavMenuHandler

class VimeoFragment : Fragment(R.layout.fragment_vimeo) {

    private val binding: WebViewBinding by viewBinding()
    /**
     * requireArguments throws if no bundle was set; a bundle without the key gives an empty
     * string.
     */
    private val url by lazy { requireArguments().getString(KEY_URL) ?: "" }
    @Inject
    lateinit var menuHandler: NavMenuHandler

    private fun onNavigationClick(@Suppress("UNUSED_PARAMETER") v: View) {
        menuHandler.onReturnClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        DaggerVimeoComponent.builder()
            .appComponent(AppComponent.from(activity))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.webView.apply {
            // Setting a plain WebViewClient keeps followed links inside this WebView rather than
            // handing them to another app.
            webViewClient = WebViewClient()
            settings.javaScriptEnabled = true
            loadUrl(url)
        }

        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        private const val KEY_URL = "KEY_URL"

        fun newInstance(url: String) = VimeoFragment().apply {
            arguments = bundleOf(KEY_URL to url)
        }
    }
}
