package app.question

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import jp.ralvebex.android.dailystyling.R
import app.databinding.FragmentHostBinding
import jp.ralvebex.android.dailystyling.ui.util.dataBinding

class QuestionPostFragment : Fragment(R.layout.fragment_question_post) {
    companion object {
        fun newInstance(itemCode: String) = QuestionPostFragment().apply {
            arguments = bundleOf("KEY_ITEM_CODE" to itemCode)
        }
    }

    private val binding: FragmentHostBinding by dataBinding()
    private val itemCode: String by lazy {
        requireNotNull(requireArguments().getString("KEY_ITEM_CODE"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            navigateBack()
        }
        // The input step is not added to the back stack, so backStackEntryCount counts only the
        // later steps. It is added only when no child step has been restored.
        if (childFragmentManager.findFragmentById(R.id.container) == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.container, QuestionPostInputFragment.newInstance(itemCode))
                .commit()
        }

        // The callback is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Step back inside the flow unless the completion screen is showing.
                if (childFragmentManager.backStackEntryCount > 0 &&
                    childFragmentManager.findFragmentById(R.id.container) !is QuestionPostCompleteFragment) {
                    childFragmentManager.popBackStack()
                } else {
                    navigateBack()
                }
            }
        })
    }

    /**
     * This leaves the whole flow by popping this fragment from its parent's stack.
     */
    private fun navigateBack() {
        parentFragmentManager.popBackStack()
    }
}
