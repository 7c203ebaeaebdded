/*
 * Shows a confirmation message after a question is posted: newInstance stores the text in the
 * arguments, onViewCreated writes it into the bound text view, and onResume reports the screen
 * view once injection in onCreate has supplied the tracker.
 */
package app.question

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.injection.AppComponent
import app.util.trackScreen
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.MessageBindingBase
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.util.dataBinding

class QuestionPostCompleteFragment : Fragment(R.layout.fragment_question_post_complete) {
    companion object {
        private const val KEY_MESSAGE = "KEY_MESSAGE"
        fun newInstance(message: String) = QuestionPostCompleteFragment().apply {
            arguments = bundleOf(KEY_MESSAGE to message)
        }
    }

    /**
     * Read on first use; throws if the fragment was built without newInstance or the message key
     * is absent.
     */
    private val message by lazy { requireNotNull(requireArguments().getString(KEY_MESSAGE)) }

    private val binding by dataBinding<MessageBindingBase>()

    @Inject lateinit var tracker: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run in onCreate so tracker is set before onResume reads it; a lateinit read before
        // injection throws.
        ComponentFactory.builder()
            .appComponent(AppComponent.from(activity))
            .build()
            .inject(this)
    }

    override fun onResume() {
        super.onResume()
        AppScreen.QUESTION_POST_COMPLETE.apply {
            tracker.sendScreenView(screenName)
            trackScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.text.text = message
    }
}
