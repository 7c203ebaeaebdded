/*
 * Shows a review for the user to confirm before posting it. The parcelled parameters come from the
 * arguments and are bound to the layout together with the shared view model. Submitting goes
 * through the action creator. The view model's success, error and category-name LiveData then
 * drive the screen: success opens the completion screen, errors open a dialog, and category names
 * fill the tag line. Dagger injection in onCreate must come before any lazy property is read.
 */
package jp.ralvebex.android.dailystyling.ui.review.post

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ext.ImageCompressor
import app.ext.filterNonNull
import app.filter.ReviewCategoryTag
import app.injection.AppComponent
import app.injection.MainView
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.ReviewPostBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import jp.ralvebex.android.dailystyling.gateways.enums.MasterSize
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmDialogFragment
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlinx.parcelize.Parcelize
import app.model.AnswerImage
import app.model.Foot
import app.model.PostReviewRequest
import app.model.QaMasterAge
import app.model.QaMasterReviewType
import app.model.QaMasterWeight
import app.recycler.LinkClickMovement
import app.recycler.setOnClickListenerWithDebounce
import app.review.ReviewPostFragmentKey
import app.styling.BoxSkuDpo
import app.util.errorMessage
import app.util.trackScreen

class ReviewPostConfirmFragment: Fragment(R.layout.fragment_review_post_confirm) {

    companion object {
        /**
         * Stores the parameters under "KEY_PARAMS", the same key the params property reads back.
         */
        fun newInstance(params: ReviewPostConfirmParams): ReviewPostConfirmFragment {
            return ReviewPostConfirmFragment().apply {
                arguments = bundleOf("KEY_PARAMS" to params)
            }
        }
    }

    @Inject
    lateinit var transitionManager: MainView
    @Inject
    lateinit var actionCreator: ReviewPostConfirmActionCreator
    @Inject
    internal lateinit var factory: ReviewPostViewModel.ViewModelFactory
    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * The factory comes from injection, so this property must not be read before inject() runs in
     * onCreate.
     */
    private val viewModel: ReviewPostViewModel by lazy {
        ViewModelProvider(this, factory).get(ReviewPostViewModel::class.java)
    }
    /**
     * Throws if the fragment was created without newInstance, because the arguments then lack the
     * parcelled parameters.
     */
    private val params: ReviewPostConfirmParams by lazy {
        requireNotNull(
            BundleCompat.getParcelable(requireArguments(), "KEY_PARAMS", ReviewPostConfirmParams::class.java)
        )
    }
    private val binding: ReviewPostBinding by dataBinding()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before the lifecycle observer is added, since actionCreator is a
        // lateinit field.
        ReviewPostConfirmComponent.builder()
            .appComponent(AppComponent.from(requireActivity()))
            .module(ReviewPostFragmentKey(this))
            .build()
            .inject(this)
        // Registers the action creator so it receives this fragment's lifecycle events.
        lifecycle.addObserver(actionCreator)
    }

    override fun onResume() {
        super.onResume()
        // Reports the same screen through two paths: the injected tracker and the trackScreen
        // extension.
        tracker.sendScreenView(AppScreen.REVIEW_POST_CONFIRM.screenName)
        trackScreen(AppScreen.REVIEW_POST_CONFIRM)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passes the review's categories to the action creator each time the view is created.
        actionCreator.onCategoriesChanged(params.reviewCategories)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            reviewViewModel = params
            photoViewModel = viewModel
            // Uses a debounced listener so that repeated taps are less likely to submit the same
            // params twice.
            submitButton.setOnClickListenerWithDebounce {
                tracker.logUserAction("ReviewPostConfirm", "Ok")
                actionCreator.submitPost(params)
            }
            cancelButton.setOnClickListener {
                onCancelClick(it)
            }
            // A tapped link in the attention text opens a product detail, with the link's URI
            // passed as a string.
            attentionText.movementMethod = LinkClickMovement().apply {
                linkClickHandler = { _, uri ->
                    transitionManager.showProductDetail(uri.toString())
                }
            }
        }
        viewModel.successMessage
            .filterNonNull()
            .observe(viewLifecycleOwner) {
                // Replaces this screen in the container with the completion screen. Nothing is
                // added to the back stack here.
                parentFragmentManager.beginTransaction()
                    .replace(R.id.container, ReviewPostCompleteFragment.newInstance(message = it!!))
                    .commit()
            }
        viewModel.error
            .filterNonNull()
            .observe(viewLifecycleOwner) {
                // requireNotNull throws if errorMessage yields null for this error.
                ConfirmDialogFragment.show(
                    message = requireNotNull(it!!.errorMessage(context)),
                    fragmentManager = childFragmentManager,
                )
            }
        viewModel.categoryNames
            .observe(viewLifecycleOwner) {
                // For tags ["A", "B"], each tag is formatted with common_tag and joined with a
                // full-width space. A null list clears the text.
                binding.categories.text = it
                    ?.joinToString(getString(R.string.full_width_space)) { tag ->
                        getString(R.string.common_tag, tag)
                    }
            }
    }

    /**
     * The view argument is not used. Popping the back stack returns to the previous screen.
     */
    private fun onCancelClick(view: View) {
        tracker.logUserAction("ReviewPostConfirm", "Cancel")
        // 一つ前に戻る
        parentFragmentManager.popBackStack()
    }

    /**
     * Holds every answer the user gave; it is parcelled into the arguments. orderNo is private
     * because it is only read in toPostRequest.
     */
    @Parcelize
    class ReviewPostConfirmParams(
        val sku: BoxSkuDpo,
        val reviewType: QaMasterReviewType,
        private val orderNo: String,
        val sizeInfo: QaMasterAge?,
        val fitLevel: MasterSize?,
        val rating: Float,
        val bodyType: Foot?,
        val avatarImageUrl: String,
        val gender: Gender,
        val nickname: String,
        val content: String,
        val styleInfo: QaMasterWeight?,
        val subtitle: String?,
        val reviewCategories: List<ReviewCategoryTag>,
        val imageUri: Uri?,
    ): Parcelable, ImageCompressor {

        /**
         * Builds the API request from these answers. A rating of 4.5 becomes starCount 4, because
         * toLong truncates. A null imageUri gives an empty images list. Otherwise the one image is
         * compressed as JPEG and labelled "image/jpg". Optional answers that are missing become
         * null codes.
         */
        fun toPostRequest(context: Context, gaMemberNo: String): PostReviewRequest =
            PostReviewRequest(
                colorCode = sku.colorCode,
                sizeCode = sku.sizeCode,
                fitCode = fitLevel?.value?.toString(),
                starCount = rating.toLong(),
                weightRangeCode = styleInfo?.id,
                footSizeCode = bodyType?.code,
                ageRangeCode = sizeInfo?.masterId,
                genderCode = gender.code,
                images = imageUri?.let { listOf(it) }.orEmpty()
                    .map { compress(it, context, Bitmap.CompressFormat.JPEG) }
                    .map { AnswerImage(it, "image/jpg") },
                gaMemberNo = gaMemberNo,
                reviewCategoryCodes = reviewCategories.map { it.id },
                nickname = nickname,
                comment = content,
                avatarImageUrl = avatarImageUrl,
                height = subtitle,
                orderNo = orderNo,
                reviewType = reviewType.reviewType.name,
            )
    }
}
