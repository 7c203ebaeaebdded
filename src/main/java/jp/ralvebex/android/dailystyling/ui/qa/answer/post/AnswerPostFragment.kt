/*
 * Hosts the answer-posting flow under a toolbar. The input fragment goes in a child container, and
 * the host routes back presses through that container. The item and question come from the
 * arguments and are handed to the input fragment. System back steps through the child back stack
 * until the stack is empty or the completion screen is showing, and then pops the whole flow from
 * the parent.
 */
package jp.ralvebex.android.dailystyling.ui.qa.answer.post

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import jp.ralvebex.android.dailystyling.R
import app.databinding.ContainerToolbarBinding
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import app.qa.answer.QaQuestionDpo
import app.styling.BoxItemDpo

internal class AnswerPostFragment : Fragment(R.layout.fragment_answer_post) {

    companion object {

        private const val KEY_ITEM_INFO = "KEY_ITEM_INFO"

        private const val KEY_QUESTION = "KEY_QUESTION"

        /**
         * Both values are stored as Parcelables and read back lazily with requireNotNull, which
         * throws if either is missing.
         */
        fun newInstance(item: BoxItemDpo, question: QaQuestionDpo): AnswerPostFragment {
            return AnswerPostFragment().apply {
                arguments = bundleOf(
                    KEY_ITEM_INFO to item,
                    KEY_QUESTION to question
                )
            }
        }
    }

    private val binding: ContainerToolbarBinding by dataBinding()

    private val itemInfo: BoxItemDpo by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), KEY_ITEM_INFO, BoxItemDpo::class.java))
    }

    private val question: QaQuestionDpo by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), KEY_QUESTION, QaQuestionDpo::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(::onBackClick)

        // Adds the input fragment only when the container is empty, so after recreation the
        // restored child fragment is kept and not replaced.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    AnswerPostInputFragment.newInstance(itemInfo, question)
                ).commit()
        }

        requireActivity().onBackPressedDispatcher.apply {
            // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed
            // and later back presses skip it.
            addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                // Steps back inside the post flow unless the completion screen is shown.
                override fun handleOnBackPressed() {
                    // With one child entry and a non-completion fragment shown, back pops that
                    // entry. With zero entries, or with the completion fragment shown, the whole
                    // flow is popped from the parent.
                    if (childFragmentManager.backStackEntryCount > 0 &&
                        (childFragmentManager.findFragmentById(R.id.container) !is AnswerPostCompleteFragment)
                    ) {
                        childFragmentManager.popBackStack()
                    } else {
                        parentFragmentManager.popBackStack()
                    }
                }
            })
        }
    }

    /**
     * Toolbar navigation always leaves the whole flow, without stepping through the child back
     * stack as system back does.
     */
    private fun onBackClick(view: View) {
        parentFragmentManager.popBackStack()
    }
}
