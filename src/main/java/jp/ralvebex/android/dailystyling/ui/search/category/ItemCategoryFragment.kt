/*
 * Shows the category search screen: it injects its dependencies, tells the action creator which
 * genre to start on, and binds the view model's list to the layout. Taps on the list are logged
 * and routed through the transition manager to barcode, brand, photo or category searches. The
 * photo path checks camera permission and asks for it if needed. It then creates a cache file Uri
 * for the picture and, once a Uri comes back, opens image search. The pending Uri is written to
 * and read from the saved state so it survives recreation.
 */
package jp.ralvebex.android.dailystyling.ui.search.category

import app.util.trackScreen
import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.launch
import androidx.activity.result.registerForActivityResult
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.injection.AppComponent
import app.injection.MainView
import app.inject.AppModule
import app.inject.SearchComponent
import account.AccountSession
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import app.databinding.CategorySearchBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.CameraPermissionDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import app.selection.Selection2
import app.recycler.NavMenuHandler
import app.recycler.PhotoPickContract
import java.io.File
import javax.inject.Inject

class ItemCategoryFragment : Fragment(R.layout.fragment_item_category), DialogHost.DialogHostListener {

    companion object {
        /**
         * Both values go into the arguments bundle; a null genreCode makes the genreCode property
         * fall back to the session's accessToken when it is first read.
         */
        fun newInstance(genreCode: String?, headerVisible: Boolean) = ItemCategoryFragment()
            .apply {
                arguments = bundleOf(
                    KEY_GENRE_CODE to genreCode,
                    KEY_IS_VISIBLE_HEADER to headerVisible
                )
            }

        private const val KEY_GENRE_CODE = "KEY_GENRE_CODE"
        private const val KEY_IS_VISIBLE_HEADER = "KEY_IS_VISIBLE_HEADER"
        /**
         * Bundle key for the pending camera Uri in the saved instance state.
         */
        private const val KEY_TEMP_URI = "KEY_TEMP_URI"
    }

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var actionCreator: ItemCategoryActionCreator

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var viewModelFactory: ItemCategoryViewModel.Factory

    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var stateHolder: Selection2

    @Inject
    lateinit var menuHandler: NavMenuHandler

    /**
     * Built on first use from the injected factory, so it must not be read before the inject call
     * in onCreate; ViewModelProvider hands back the same instance across configuration changes.
     */
    private val viewModel: ItemCategoryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ItemCategoryViewModel::class.java)
    }
    /**
     * Read once; a missing argument or a null value falls back to accessToken, which needs the
     * injected session, so the first read must come after injection.
     */
    private val genreCode: String by lazy {
        arguments?.getString(KEY_GENRE_CODE) ?: accountRepository.accessToken
    }
    /**
     * A missing key gives false from getBoolean, and null arguments also give false, so the header
     * is hidden by default.
     */
    private val headerVisible: Boolean by lazy {
        arguments?.getBoolean(KEY_IS_VISIBLE_HEADER) ?: false
    }

    private val binding: CategorySearchBinding by viewBinding()

    /**
     * Creates an empty jpg in the cache directory and turns it into a content Uri through the
     * FileProvider authority; a failure in either step gives null.
     */
    private fun createTempUri(): Uri? = runCatching {
        File.createTempFile("search", ".jpg", requireActivity().cacheDir)
    }
        .map {
            FileProvider.getUriForFile(
                requireContext(),
                "jp.ralvebex.android.dailystyling.fileprovider",
                it
            )
        }
        .getOrNull()

    // Keeps the camera output Uri, which is saved and restored across recreation
    private val tempUriContract = PhotoPickContract(this)
    /**
     * Registered as a field initializer because activity result launchers have to be registered
     * before the fragment is created; the callback receives the Uri or null.
     */
    private val pickImageLauncher =
        registerForActivityResult(tempUriContract) { onImagePicked(it) }

    /**
     * With the permission already granted it goes straight to the picker; otherwise it requests
     * the permission, and the permission callback continues the flow.
     */
    private fun launchCamera() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // When createTempUri returns null the camera is not launched and nothing is shown to
            // the user.
            createTempUri()
                ?.let { pickImageLauncher.launch(it) }
        } else {
            cameraPermissionLauncher.launch()
        }
    }

    /**
     * On denial it shows the camera permission dialog, whose callback reaches onHostChanged and
     * asks again; on grant it follows the same path as launchCamera.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            Manifest.permission.CAMERA
        ) { isGranted ->
            if (isGranted) {
                createTempUri()?.let { pickImageLauncher.launch(it) }
            } else {
                CameraPermissionDialog.show(
                    childFragmentManager,
                    R.string.qa_camera_permission_request,
                    R.string.qa_camera_permission
                )
            }
        }

    /**
     * A null Uri ends the flow without logging; otherwise the picture is passed on as a jpg for
     * image search.
     */
    private fun onImagePicked(imageUri: Uri?) {
        imageUri ?: return
        tracker.logUserAction("CategorySearch", "ImageSearch")
        transitionManager.showImageSearch(imageUri, "image/jpg")
    }

    private fun onNavigationClick(view: View) {
        menuHandler.onReturnClicked()
    }

    /**
     * Only a CameraPermissionDialog has an effect here: it repeats the permission request, and any
     * other dialog host is ignored.
     */
    override fun onHostChanged(from: DialogHost) {
        when (from) {
            is CameraPermissionDialog ->
                cameraPermissionLauncher.launch()
        }
    }

    /**
     * Injection runs before super.onCreate, so the lazy fields and the action creator can be used
     * from here on; the AppModule is keyed by this fragment's hashCode.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        SearchComponent.builder()
            .appComponent(AppComponent.from(context))
            .appModule(AppModule(hashCode()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // Restores the Uri saved in onSaveInstanceState so that a camera result delivered after
        // recreation still has its target file; on a first start it is null.
        tempUriContract.pendingUri =
            savedInstanceState?.let { BundleCompat.getParcelable(it, KEY_TEMP_URI, Uri::class.java) }

        // The genre from the argument, or from accessToken, is chosen before the action creator
        // starts observing the lifecycle.
        actionCreator.selectGenreById(genreCode)
        lifecycle.addObserver(actionCreator)
    }

    override fun onResume() {
        super.onResume()
        val screen = AppScreen.ITEM_SEARCH
        tracker.sendScreenView(screen.screenName)
        trackScreen(screen)
    }

    /**
     * Writes the pending Uri, which may be null, so that onCreate can restore it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(KEY_TEMP_URI, tempUriContract.pendingUri)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a lifecycle owner the LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.category = viewModel
        binding.appBar.run {
            visibility = if (headerVisible) View.VISIBLE else View.GONE
        }
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.categoryList.apply {
            onClickSearchByBarcode = {
                tracker.logUserAction("ItemSearch", "BarcodeScan")
                transitionManager.showPermissions()
            }
            onClickSearchByBrand = {
                tracker.logUserAction("ItemSearch", "BrandSearch")
                transitionManager.showSearchBar()
            }
            onClickSearchByPhoto = {
                tracker.logUserAction("ItemSearch", "ImageSearch")
                launchCamera()
            }
            // The selector reports a value and a position; the position indexes viewModel.items,
            // and a position past its end throws IllegalStateException.
            onClickGenreSelector = { (value, position) ->
                tracker.logUserAction("ItemSearch", "Genre", value)
                actionCreator.selectGenre(
                    viewModel.items.getOrNull(position) ?: throw IllegalStateException()
                )
            }
            onClickCategory = { category ->
                tracker.logUserAction("ItemSearch", "Category", category.name)
                if (category.categories.isEmpty()) {
                    transitionManager.itemSearch(query = viewModel
                        .buildSearchCondition()
                        .copy(
                            categoryCodes = listOf(category.code)
                        )
                    )
                } else {
                    transitionManager.itemSubCategory(
                        viewModel.selectedGenre,
                        category
                    )
                }
            }
        }
    }

}
