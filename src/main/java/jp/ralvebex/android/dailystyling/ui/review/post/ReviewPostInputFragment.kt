/*
 * Collects the inputs for a product review, checks them, and passes them to a confirm screen. The
 * three arguments put in the bundle by newInstance are read lazily. Dagger injection in onCreate
 * must run before the view model or any injected field is used. For the photo, launchCamera either
 * starts the capture straight away with a temporary FileProvider Uri or asks for the camera
 * permission first; if the permission is denied, CameraPermissionDialog is shown, and
 * onHostChanged asks again. The pending capture Uri is saved in onSaveInstanceState and restored
 * in onCreate, and the captured Uri goes to the view model.
 */
package jp.ralvebex.android.dailystyling.ui.review.post

import app.util.trackScreen
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.activity.result.registerForActivityResult
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.recycler.LinkClickMovement
import app.recycler.NavMenuHandler
import app.recycler.PhotoPickContract
import app.databinding.ReviewPostBinding3
import app.injection.AppComponent
import app.injection.AppNavigator
import java.io.File
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.gateways.enums.Gender
import jp.ralvebex.android.dailystyling.ui.dialog.CameraPermissionDialog
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmDialogFragment
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import app.model.QaMasterReviewType
import app.review.ReviewPostArgs
import app.styling.BoxSkuDpo

class ReviewPostInputFragment : Fragment(R.layout.fragment_review_post_input), DialogHost.Listener {

    companion object {
        private const val KEY_SKU_DPO = "KEY_SKU_DPO"
        private const val KEY_REVIEW_TYPE = "KEY_REVIEW_TYPE"
        private const val KEY_ORDER_NO = "KEY_ORDER_NO"
        private const val KEY_TEMP_URI = "KEY_TEMP_URI"

        /**
         * The bundle built here is the only source of the three lazy properties below. They use
         * requireNotNull, so a fragment created without these keys fails the first time one of
         * them is read.
         */
        fun newInstance(skuDpo: BoxSkuDpo, reviewType: QaMasterReviewType, orderNo: String) =
            ReviewPostInputFragment().apply {
                arguments = bundleOf(
                    KEY_SKU_DPO to skuDpo,
                    KEY_REVIEW_TYPE to reviewType,
                    KEY_ORDER_NO to orderNo
                )
            }
    }

    @Inject
    lateinit var transitionManager: AppNavigator

    @Inject
    lateinit var menuHandler: NavMenuHandler

    @Inject
    lateinit var actionCreator: ReviewPostInputActionCreator

    @Inject
    lateinit var factory: ReviewPostViewModel2.ViewModelFactory

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Lazy so that ViewModelProvider gets the factory injected in onCreate. Reading this before
     * injection throws the lateinit exception.
     */
    private val viewModel: ReviewPostViewModel2 by lazy {
        ViewModelProvider(this, factory)[ReviewPostViewModel2::class.java]
    }

    /**
     * Reading this throws IllegalArgumentException if the key is missing or holds a different
     * type.
     */
    private val skuDpo: BoxSkuDpo by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), KEY_SKU_DPO, BoxSkuDpo::class.java))
    }

    private val reviewType: QaMasterReviewType by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), KEY_REVIEW_TYPE, QaMasterReviewType::class.java))
    }

    private val orderNo: String by lazy {
        requireNotNull(requireArguments().getString(KEY_ORDER_NO))
    }

    private val binding: ReviewPostBinding3 by dataBinding()

    // Requests the camera permission and starts the capture once it is granted
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), Manifest.permission.CAMERA) { isGranted ->
            if (isGranted) {
                // If the temp file cannot be created, createTempUri returns null and the capture
                // simply does not start.
                createTempUri()?.let { imagePickerLauncher.launch(it) }
            } else {
                CameraPermissionDialog.show(
                    childFragmentManager,
                    R.string.qa_camera_permission_request,
                    R.string.qa_camera_permission
                )
            }
        }

    // Holds the capture target Uri, saved and restored across recreation
    private val tempUriHolder = PhotoPickContract(this)

    /**
     * The capture result goes straight to onImagePicked and so to the view model.
     */
    private val imagePickerLauncher =
        registerForActivityResult(tempUriHolder) { onImagePicked(it) }

    /**
     * Creates an empty .jpg in the activity cache directory and wraps it in a content Uri under
     * the app's FileProvider authority, so the camera app can write to it. An exception while
     * creating the file gives null.
     */
    private fun createTempUri(): Uri? =
        runCatching {
            File.createTempFile("review", ".jpg", requireActivity().cacheDir)
        }.getOrNull()?.let { file ->
            FileProvider.getUriForFile(
                requireContext(),
                "jp.ralvebex.android.dailystyling.fileprovider",
                file
            )
        }

    /**
     * Skips the permission request when the permission is already granted and goes straight to the
     * capture.
     */
    private fun launchCamera() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) ==
            PackageManager.PERMISSION_GRANTED
        ) {
            createTempUri()?.let { imagePickerLauncher.launch(it) }
        } else {
            // Called with no input, so it uses the CAMERA permission given when the launcher was
            // registered.
            cameraLauncher.launch()
        }
    }

    private fun onImagePicked(uri: Uri?) {
        viewModel.setPhotoUri(uri)
    }

    /**
     * Hides the soft keyboard attached to this fragment's window.
     */
    private fun hideKeyboard() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * When CameraPermissionDialog hands control back, the permission request is launched again.
     */
    override fun onHostChanged(from: DialogHost) {
        if (from is CameraPermissionDialog) {
            cameraLauncher.launch()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before anything that touches viewModel or actionCreator, because both
        // depend on injected fields.
        ReviewPostInputComponent.builder()
            .appComponent(AppComponent.from(requireActivity()))
            .args(ReviewPostArgs(this))
            .build()
            .inject(this)
        // Null on first creation. After recreation it restores the Uri of a capture that was in
        // progress.
        tempUriHolder.pendingUri = savedInstanceState?.let {
            BundleCompat.getParcelable(it, KEY_TEMP_URI, Uri::class.java)
        }
        // actionCreator follows this fragment's lifecycle from creation onwards.
        lifecycle.addObserver(actionCreator)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from the confirm screen counts as another view.
        tracker.sendScreenView(AppScreen.REVIEW_POST_INPUT.screenName)
        trackScreen(AppScreen.REVIEW_POST_INPUT)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored before super so the pending capture Uri survives process death or recreation.
        outState.putParcelable(KEY_TEMP_URI, tempUriHolder.pendingUri)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Binds the LiveData to the view's lifecycle, so updates stop when the view is
            // destroyed even while the fragment sits on the back stack.
            lifecycleOwner = viewLifecycleOwner
            tagModel = this@ReviewPostInputFragment.viewModel
            categoryModel = reviewType

            genderSelection.itemSelectedListener = {
                this@ReviewPostInputFragment.viewModel.setSex(it)
            }

            postButton.setOnClickListener { onOkClicked() }

            cancelButton.setOnClickListener { onCancelClicked() }

            // Each star sets a fixed value. For example, tapping the third star gives 3f, whatever
            // the rating was before.
            stars.firstImage.setOnClickListener { this@ReviewPostInputFragment.viewModel.setRating(1f) }
            stars.secondImage.setOnClickListener { this@ReviewPostInputFragment.viewModel.setRating(2f) }
            stars.thirdImage.setOnClickListener { this@ReviewPostInputFragment.viewModel.setRating(3f) }
            stars.fourthImage.setOnClickListener { this@ReviewPostInputFragment.viewModel.setRating(4f) }
            stars.fifthImage.setOnClickListener { this@ReviewPostInputFragment.viewModel.setRating(5f) }

            photo.setOnClickListener { launchCamera() }
            deletePhotoButton.setOnClickListener { this@ReviewPostInputFragment.viewModel.deletePhoto() }

            // Links in the caution title open the product detail screen, using the link's Uri
            // converted to a string.
            caution.titleView.movementMethod = LinkClickMovement().apply {
                linkClickHandler = { _, uri ->
                    transitionManager.showProductDetail(uri.toString())
                }
            }

            // Leaving either text field hides the keyboard.
            heightEdit.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    hideKeyboard()
                }
            }

            contentEdit.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    hideKeyboard()
                }
            }

            // A tag tap toggles that tag's id in the view model's selection.
            categoryTagList.onClickTagListener = {
                this@ReviewPostInputFragment.viewModel.toggleItem(it.id)
            }
        }
    }

    private fun onOkClicked() {
        tracker.logUserAction("ReviewPostInput", "Ok")
        // A non-null message means the input is invalid. It is shown in a dialog, and the screen
        // does not move on.
        val validate = viewModel.errorMessage()
        if (validate != null) {
            ConfirmDialogFragment.show(validate, childFragmentManager)
            return
        }

        // Null LiveData values are replaced with defaults: rating 0f, empty strings and
        // Gender.UNSELECTED. imageUri passes through and may still be null.
        val params = ReviewPostConfirmFragment.ReviewPostConfirmParams(
            sku = skuDpo,
            reviewType = reviewType,
            orderNo = orderNo,
            sizeInfo = viewModel.selectedSize,
            fitLevel = viewModel.selectedFit,
            rating = viewModel.rating.value ?: 0f,
            bodyType = viewModel.selectedLength,
            avatarImageUrl = viewModel.productBrand.value ?: "",
            gender = viewModel.sex.value ?: Gender.UNSELECTED,
            nickname = viewModel.productName.value ?: "",
            content = viewModel.content.value ?: "",
            styleInfo = viewModel.selectedColor,
            subtitle = viewModel.height.value ?: "",
            reviewCategories = viewModel.selectedItems,
            imageUri = viewModel.photoUri.value
        )
        // The confirm screen replaces this one in the same container. Because it is added to the
        // back stack, Back returns here.
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                ReviewPostConfirmFragment.newInstance(params)
            )
            .addToBackStack(null)
            .commit()
    }

    private fun onCancelClicked() {
        tracker.logUserAction("ReviewPostInput", "Cancel")
        // Cancel does not touch the input. It only logs the action and leaves through menuHandler.
        menuHandler.onReturnClicked()
    }
}
