/*
 * Shows similar-item search results for an image, either a camera photo or one given by URL, and
 * lets the user re-shoot, filter by category, open an item or change favorites. The starting image
 * comes from the fragment arguments and is handed to ImageSearchViewModel in onCreate, once the
 * injected factory exists. A camera capture first checks the CAMERA permission, then writes to a
 * cache temp file exposed through a FileProvider URI. Each result from the picker goes back to
 * onImageSelected, which drives selectedImageState and the header image.
 */
package jp.ralvebex.android.dailystyling.ui.imagesearch

import account.AccountSession
import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.activity.result.registerForActivityResult
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di2.CameraSyteBeaconRequestBody
import com.facebook.imagepipeline.request.ImageRequest
import com.google.android.material.snackbar.Snackbar
import app.injection.AppComponent
import app.injection.MainView
import app.dialog.changefavorite.ChangeFavoriteDialog
import java.io.File
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.ImageSearchBinding
import jp.ralvebex.android.dailystyling.ui.common.MessageView
import jp.ralvebex.android.dailystyling.ui.dialog.CameraPermissionDialog
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import kotlinx.parcelize.Parcelize
import imagesearch.FragmentWrapper
import app.recycler.LifecycleObservers
import app.recycler.NavMenuHandler
import app.recycler.PhotoPickContract

/**
 * Implements DialogHostListener so that a response in the camera permission dialog can trigger the
 * system permission request again.
 */
class ImageSearchFragment : Fragment(R.layout.fragment_image_search), DialogHost.DialogHostListener {

    @Inject
    internal lateinit var factory: ImageSearchViewModel.Factory

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var menuItemHandler: NavMenuHandler

    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var tracker: AnalyticsTracker

    /**
     * Lazy because arguments are only readable after attach; it throws if newInstance was bypassed
     * and no image was stored, and the cast fails for any other Parcelable.
     */
    private val selectedImageArg: SelectedImage by lazy {
        requireNotNull(
            BundleCompat.getParcelable(requireArguments(), KEY_SELECTED_IMAGE, Parcelable::class.java)
        ) as SelectedImage
    }

    /**
     * Must not be read before injection in onCreate, because the lateinit factory would throw
     * UninitializedPropertyAccessException.
     */
    private val viewModel: ImageSearchViewModel by lazy {
        ViewModelProvider(this, factory)[ImageSearchViewModel::class.java]
    }

    private val binding by viewBinding<ImageSearchBinding>()

    /**
     * Registered as a property initializer, so it is in place before the fragment is created. The
     * CAMERA permission is bound here, so launch() takes no argument.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        Manifest.permission.CAMERA
    ) { isGranted ->
        if (isGranted) {
            // If the temp file cannot be made, the result is null and nothing is launched.
            createCameraImageUri()?.let {
                pickImageLauncher.launch(it)
            }
        } else {
            CameraPermissionDialog.show(
                childFragmentManager,
                R.string.qa_camera_permission_request,
                R.string.qa_camera_permission
            )
        }
    }

    private val pickImageContract = PhotoPickContract(this)
    /**
     * A null URI, as when the capture is cancelled, leaves the current image and results
     * unchanged.
     */
    private val pickImageLauncher = registerForActivityResult(pickImageContract) { uri ->
        if (uri == null) return@registerForActivityResult

        viewModel.onImageSelected(SelectedImage.FileImage.fromUri(uri))
    }

    /**
     * Any failure in createTempFile is swallowed into null by runCatching. The authority string
     * must match a provider declared in the manifest, or getUriForFile throws.
     */
    private fun createCameraImageUri(): Uri? = runCatching {
        File.createTempFile("search", ".jpg", requireActivity().cacheDir)
    }.getOrNull()?.let {
        FileProvider.getUriForFile(requireContext(), "jp.ralvebex.android.dailystyling.fileprovider", it)
    }

    /**
     * With permission already granted it goes straight to capture; otherwise the capture starts
     * only from the permission callback, once the user grants it.
     */
    private fun launchCamera() {
        val checkSelfPermission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        if (checkSelfPermission == PackageManager.PERMISSION_GRANTED) {
            createCameraImageUri()?.let {
                pickImageLauncher.launch(it)
            }
        } else {
            cameraPermissionLauncher.launch()
        }
    }

    /**
     * Other dialog hosts are ignored.
     */
    override fun onHostChanged(from: DialogHost) {
        when (from) {
            is CameraPermissionDialog -> {
                cameraPermissionLauncher.launch()
            }
            else -> {
                // noop
            }
        }
    }

    /**
     * Injection runs before super.onCreate and before viewModel is first read, so the factory is
     * set when the view model is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ImageSearchComponent.newBuilder()
            .setAppComponent(AppComponent.from(activity))
            .setModule(FragmentWrapper(this))
            .build()
            .injectImageSearch(this)
        super.onCreate(savedInstanceState)
        // Feeds the argument image to the view model, which starts the first search.
        viewModel.dispatchAction {
            viewModel.onImageSelected(selectedImageArg)
        }
        // Attaches the view model's sources to the fragment lifecycle, not the view lifecycle, so
        // they outlive view re-creation.
        LifecycleObservers.addObservers(lifecycle, *viewModel.sources)
    }

    override fun onResume() {
        tracker.sendScreenView("IMAGE_SEARCH")
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.apply {
            setNavigationOnClickListener {
                menuItemHandler.onReturnClicked()
            }
            setOnMenuItemClickListener {
                menuItemHandler.onMenuItemSelected(it)
            }
        }

        // Lets data-binding LiveData expressions in the layout stop updating when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        binding.linearLayout.setOnClickListener {
            tracker.logUserAction("ImageSearch", "SelectImage")
            launchCamera()
        }

        binding.categoriesList.onSelected = {
            tracker.logUserAction("ImageSearch", "Category", it.category.name)
            viewModel.selectCategory(it.category.code)
        }

        // Tapping a result sends a different tracker event depending on how the search began, then
        // opens the item detail screen with its code and color.
        binding.imageSearchList.onClickItem = { item, pos ->
            tracker.logUserAction("ImageSearch", "Item", "$pos")
            when (selectedImageArg) {
                is SelectedImage.FileImage -> {
                    // position is 1-based: the first row (pos 0) is logged as 1.
                    tracker.logCheckout(
                        "IMAGE_SEARCH", CameraSyteBeaconRequestBody(
                            sku = item.item.itemCode + item.item.colorCode,
                            position = pos + 1L,
                        )
                    )
                }
                is SelectedImage.UrlImage -> {
                    tracker.logPurchase(
                        "IMAGE_SEARCH", CameraSyteBeaconRequestBody(
                            sku = item.item.itemCode + item.item.colorCode,
                            position = pos + 1L,
                        )
                    )
                }
            }

            transitionManager.itemDetail(item.item.itemCode, null, item.item.colorCode)
        }
        // Favorites need an account; guests see the login prompt instead.
        binding.imageSearchList.onClickFavorite = { item, pos ->
            if (accountRepository.hasAccount()) {
                tracker.logUserAction("ImageSearch", "Favorite", "$pos")
                ChangeFavoriteDialog.show(this@ImageSearchFragment, item.item.itemCode)
            } else {
                // サインアップ・ログイン案内ダイアログを表示
                ConfirmLoginDialog.show(childFragmentManager)
            }
        }

        (binding.includedSearchBar.root as MessageView).setOnActionListener {
            // Retries with the latest selected image, falling back to the argument image if the
            // state has no value yet.
            viewModel.onImageSelected(viewModel.selectedImageState.value ?: selectedImageArg)
        }

        // URL images are loaded from their string, while file images go through an ImageRequest
        // built from the content URI.
        viewModel.selectedImageState.observe(viewLifecycleOwner) {
            if (it is SelectedImage.UrlImage) {
                binding.headerImage.setImageURI(it.url)
            } else if (it is SelectedImage.FileImage) {
                binding.headerImage.setImageRequest(ImageRequest.fromUri(it.uri))
            }
        }

        // A null status or a status with no message is skipped. A status with a message triggers a
        // reload and a short Snackbar, since -1 is LENGTH_SHORT.
        viewModel.pageStatus.observe(viewLifecycleOwner) {
            val messageResId = it?.messageResId ?: return@observe
            viewModel.reload()
            Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, messageResId, -1)
                .show()
        }
    }

    sealed class SelectedImage : Parcelable {

        @Parcelize
        data class FileImage(
            val uri: Uri,
            val mimeType: String,
        ) : SelectedImage() {
            companion object {

                /**
                 * Every captured or picked file is tagged "image/jpg", whatever the URI actually
                 * contains.
                 */
                fun fromUri(uri: Uri) = FileImage(uri, "image/jpg")
            }
        }

        @Parcelize
        data class UrlImage(
            val url: String,
        ) : SelectedImage()
    }

    companion object {
        private const val KEY_SELECTED_IMAGE = "KEY_SELECTED_IMAGE"

        /**
         * The only intended way to build this fragment, because selectedImageArg requires the
         * KEY_SELECTED_IMAGE argument.
         */
        fun newInstance(selectedImage: SelectedImage) = ImageSearchFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_SELECTED_IMAGE, selectedImage)
            }
        }
    }
}
