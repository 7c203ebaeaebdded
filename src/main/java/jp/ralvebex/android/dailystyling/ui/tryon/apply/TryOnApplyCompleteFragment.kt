/*
 * Shows the completion screen of a try-on application. It displays a message passed in by the
 * caller and reports a brand-tagged screen view to analytics each time it resumes. Both values
 * travel in the fragment arguments set by newInstance and are read lazily on first use. The
 * tracker is injected in onCreate, so it is ready before onResume calls it.
 */
package jp.ralvebex.android.dailystyling.ui.tryon.apply

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.injection.AppComponent
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.databinding.FragmentTryOnApplyCompleteBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import jp.ralvebex.android.dailystyling.ui.util.trackBrandScreen
import javax.inject.Inject

class TryOnApplyCompleteFragment : Fragment(R.layout.fragment_try_on_apply_complete) {

    @Inject
    internal lateinit var tracker: AnalyticsTracker

    private val binding: FragmentTryOnApplyCompleteBinding by dataBinding()

    /**
     * Throws if the argument is absent, so the fragment must be built through newInstance; the
     * read waits until onViewCreated needs the value.
     */
    private val message: String by lazy {
        requireNotNull(requireArguments().getString(KEY_MESSAGE))
    }

    private val brandCode: String by lazy {
        requireNotNull(requireArguments().getString(KEY_BRAND_CODE))
    }

    companion object Factory {
        private const val KEY_MESSAGE = "KEY_MESSAGE"
        private const val KEY_BRAND_CODE = "KEY_BRAND_CODE"

        fun newInstance(message: String, brandCode: String) =
                TryOnApplyCompleteFragment().apply {
                    arguments = bundleOf(KEY_MESSAGE to message, KEY_BRAND_CODE to brandCode)
                }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onResume, because tracker is lateinit and reading
        // it before assignment throws.
        TryOnApplyComponent.builder().appComponent(AppComponent.from(activity)).build().inject(this)
    }

    override fun onResume() {
        super.onResume()
        trackBrandScreen(tracker, AppScreen.TRYON_APPLY_COMPLETE, brandCode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textView.setText(message)
    }
}
