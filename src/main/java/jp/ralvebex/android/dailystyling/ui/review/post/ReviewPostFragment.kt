/*
 * Hosts the review post flow. On first creation it places the input step in its container and
 * passes it the SKU, review type and order number read from its own arguments. It also routes back
 * navigation between the child steps and the parent. newInstance must be used so those arguments
 * exist, because the lazy properties read them on first use.
 */
package jp.ralvebex.android.dailystyling.ui.review.post

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import jp.ralvebex.android.dailystyling.R
import app.databinding.FragmentHostBinding2
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import app.model.QaMasterReviewType
import app.styling.BoxSkuDpo

class ReviewPostFragment : Fragment(R.layout.fragment_review_post) {

    private val binding by dataBinding<FragmentHostBinding2>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.toolbar) {
            // The toolbar always leaves the whole flow, unlike the system back handling below.
            setNavigationOnClickListener { parentFragmentManager.popBackStack() }
        }
        // This runs only on first creation. After recreation the child manager restores the
        // existing fragment, so replacing it again would reset the input step.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    ReviewPostInputFragment.newInstance(
                        skuDpo = skuDpo,
                        reviewType = reviewType,
                        orderNo = orderNo
                    ),
                )
                .commit()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back steps within the child stack except on the complete screen. There, or when
                // the child stack has no entries, it closes the whole flow.
                if (childFragmentManager.backStackEntryCount > 0 &&
                    childFragmentManager.findFragmentById(R.id.container) !is ReviewPostCompleteFragment
                ) {
                    childFragmentManager.popBackStack()
                } else {
                    parentFragmentManager.popBackStack()
                }
            }
        })
    }

    companion object {
        private const val KEY_SKU_DPO = "KEY_SKU_DPO"

        private const val KEY_ORDER_NO = "KEY_ORDER_NO"

        private const val KEY_REVIEW_TYPE = "KEY_REVIEW_TYPE"

        fun newInstance(skuDpo: BoxSkuDpo, orderNo: String, reviewType: QaMasterReviewType): ReviewPostFragment = ReviewPostFragment().apply {
            arguments = bundleOf(
                KEY_SKU_DPO to skuDpo,
                KEY_ORDER_NO to orderNo,
                KEY_REVIEW_TYPE to reviewType,
            )
        }

    }

    /**
     * requireNotNull throws if the argument is missing, so access fails at once rather than
     * passing null to the input step.
     */
    private val skuDpo by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), KEY_SKU_DPO, BoxSkuDpo::class.java))
    }
    private val reviewType by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), KEY_REVIEW_TYPE, QaMasterReviewType::class.java))
    }
    private val orderNo by lazy { requireNotNull(requireArguments().getString(KEY_ORDER_NO)) }

}
