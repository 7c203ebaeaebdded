/*
 * Shows the confirmation screen after a review is posted. The message given to newInstance is kept
 * in the arguments bundle, read lazily and placed in the layout's text view once the view exists,
 * and then an in-app review is requested on the host activity. Dependencies are injected in
 * onCreate, so tracker is set before onResume sends the screen view.
 */
package jp.ralvebex.android.dailystyling.ui.review.post

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.util.trackScreen
import app.injection.AppComponent
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.SingleTextBinding3
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.util.requestInAppReview
import jp.ralvebex.android.dailystyling.ui.util.viewBinding

class ReviewPostCompleteFragment : Fragment(R.layout.fragment_review_post_complete) {

    lateinit var tracker: AnalyticsTracker

    private val binding: SingleTextBinding3 by viewBinding()

    /**
     * requireNotNull throws if the fragment was created without newInstance, because the key is
     * then absent from the arguments.
     */
    private val message: String by lazy {
        requireNotNull(requireArguments().getString(KEY_MESSAGE))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReviewPostComponent.builder()
            .appComponent(AppComponent.from(activity))
            .build()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Each resume reports the screen twice, once through the injected tracker and once through
        // trackScreen.
        AppScreen.REVIEW_POST_COMPLETE.let {
            tracker.sendScreenView(it.screenName)
            trackScreen(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.text.text = message
        requireActivity().requestInAppReview()
    }

    companion object {
        private const val KEY_MESSAGE = "KEY_MESSAGE"

        /**
         * The message goes into arguments rather than a field because Android keeps arguments when
         * it recreates the fragment.
         */
        fun newInstance(message: String): ReviewPostCompleteFragment {
            return ReviewPostCompleteFragment().apply {
                arguments = bundleOf(
                    KEY_MESSAGE to message
                )
            }
        }
    }
}
