/*
 * Shows a completion screen whose text is a message handed in through the fragment arguments.
 * newInstance stores the message in a bundle, and the lazy property reads it back when the view is
 * created. onResume reports the screen view twice, through the injected tracker and through
 * trackScreen.
 */
package jp.ralvebex.android.dailystyling.ui.qa.answer.post

import app.util.trackScreen
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.injection.AppComponent
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.TextBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.util.dataBinding

class AnswerPostCompleteFragment : Fragment(R.layout.fragment_answer_post_complete) {

    companion object {

        fun newInstance(message: String): AnswerPostCompleteFragment =
            AnswerPostCompleteFragment()
                .apply {
                    arguments = bundleOf(
                        "KEY_MESSAGE" to message
                    )
                }
    }

    private val binding: TextBinding by dataBinding()

    /**
     * The message is first read in onViewCreated, and a missing KEY_MESSAGE entry makes
     * requireNotNull throw IllegalArgumentException.
     */
    private val message by lazy {
        requireNotNull(requireArguments().getString("KEY_MESSAGE"))
    }

    @Inject
    lateinit var tracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onResume uses the lateinit tracker, or reading the
        // tracker would throw.
        AnswerPostConfirmComponent.builder()
            .activityModule(AppComponent.from(activity))
            .build()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        tracker.sendScreenView(AppScreen.ANSWER_POST_COMPLETE.screenName)
        AppScreen.ANSWER_POST_COMPLETE.trackScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textView.text = message
    }
}
