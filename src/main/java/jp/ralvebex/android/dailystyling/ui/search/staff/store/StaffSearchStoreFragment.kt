/*
 * Lets the user pick a store for a brand, either near the device's location, from favorites, or by
 * prefecture, and hands the chosen Store back to the caller as a fragment result. In onCreate,
 * dependencies are injected, then the location chain starts: a settings check, then a
 * coarse-location permission request, then a single location fix that becomes a search. Searches
 * and error states go through the action creator, while the view model supplies the bound data and
 * the prefecture rows. Selecting a store posts the result under REQUEST_KEY and pops the back
 * stack. observeResult is the matching receiver.
 */
package jp.ralvebex.android.dailystyling.ui.search.staff.store

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import app.inject.AppModule
import app.inject.SearchComponent
import app.injection.AppComponent
import app.injection.AppNavigator
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.StaffSearchStoreBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.AreaSelectDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.util.viewBinding
import app.recycler.NavMenuHandler
import app.model.Store
import app.util.trackScreen

@Suppress("MagicNumber")
class StaffSearchStoreFragment : Fragment(R.layout.fragment_staff_search_store), DialogHost.Listener {

    private val viewModel by lazy {
        ViewModelProvider(this, factory).get(
            StaffSearchStoreViewModel::class.java,
        )
    }
    /**
     * Throws IllegalArgumentException when the fragment was built without newInstance, because the
     * "brandCode" argument is then missing.
     */
    private val brandCode: String by lazy { requireNotNull(arguments?.getString("brandCode")) }
    private val binding: StaffSearchStoreBinding by viewBinding()

    private val settingsClient by lazy { LocationServices.getSettingsClient(requireContext()) }
    private val settingsRequestBuilder by lazy {
        LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
    }
    /**
     * Uses a 10000 ms interval but allows at most one update, so each request yields no more than
     * one callback and one location search.
     */
    private val locationRequest by lazy { LocationRequest.Builder(10000L).setMaxUpdates(1).build() }
    private val fusedLocationClient by lazy { LocationServices.getFusedLocationProviderClient(requireContext()) }

    @Inject
    lateinit var transitionManager: AppNavigator

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var menuHandler: NavMenuHandler

    @Inject
    lateinit var factory: StaffSearchStoreViewModel.Factory

    @Inject
    lateinit var actionCreator: StaffSearchStoreActionCreator

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and before any use of factory, actionCreator or tracker,
        // since these lateinit fields are only set here. The lazy viewModel also depends on
        // factory.
        SearchComponent.builder()
            .appComponent(AppComponent.from(context))
            .appModule(AppModule(hashCode()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // Assigned before the action creator is registered as a lifecycle observer, so the lambda
        // is already in place when it begins receiving lifecycle events.
        actionCreator.executeOnCreate = { actionCreator.selectBrand(brandCode) }
        // Starts the location search as soon as the screen is created, without waiting for the
        // user to tap the location selector.
        checkLocationSettings()
        lifecycle.addObserver(actionCreator)
    }

    override fun onResume() {
        super.onResume()
        tracker.sendScreenView("STORE_SELECT")
        trackScreen(AppScreen.STORE_SELECT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.storeRecyclerView.apply {
            // A label that fromLabel cannot map yields null, so the tap is ignored. Area types
            // other than the three handled ones only update the view model selection.
            onClickSelector = { param ->
                SearchAreaType.fromLabel(param.value, requireContext())?.let { areaType ->
                    viewModel.selectArea(areaType)
                    when (areaType) {
                        SearchAreaType.LOCATION -> {
                            tracker.logUserAction("StoreSelect", "SearchNear")
                            checkLocationSettings()
                        }

                        SearchAreaType.FAVORITE -> {
                            tracker.logUserAction("StoreSelect", "SearchFavorite")
                            actionCreator.searchFavorites(brandCode)
                        }

                        SearchAreaType.PREFECTURE -> {
                            tracker.logUserAction("StoreSelect", "SearchArea")
                            openPrefectureDialog()
                        }

                        else -> Unit
                    }
                }
            }
            // The Store goes into the bundle under VALUE_KEY. Popping the back stack then returns
            // to the screen that registered observeResult.
            onClickStore = {
                tracker.logUserAction("StoreSelect", "Store")
                setFragmentResult(
                    REQUEST_KEY,
                    bundleOf(VALUE_KEY to it),
                )
                activity?.supportFragmentManager?.popBackStack()
            }
            onClickRetry = { }
            onClickLogin = { transitionManager.setRefreshing(true) }
            onClickOpenSetting = { transitionManager.showSnapDetail() }
        }
        binding.toolbar.setNavigationOnClickListener(::onNavigationClicked)
        binding.searchButton.setOnClickListener(::onActionButtonClicked)
    }

    override fun onHostChanged(from: DialogHost) {
        when (from) {
            is AreaSelectDialog -> {
                // The dialog's content is cast to Int as a row index, and a non-Int value throws
                // ClassCastException. getOrNull passes null to searchByArea when the index falls
                // outside viewModel.rows.
                actionCreator.searchByArea(brandCode, viewModel.rows.getOrNull(from.content as Int))
            }
        }
    }

    private fun onNavigationClicked(view: View) {
        menuHandler.onReturnClicked()
    }

    private fun onActionButtonClicked(view: View) {
        transitionManager.showStaffStyling()
    }

    private fun openPrefectureDialog() {
        AreaSelectDialog.show(
            this,
            AreaSelectDialog.Params(areas = viewModel.rows),
        )
    }

    private fun checkLocationSettings() {
        settingsClient
            .checkLocationSettings(settingsRequestBuilder.build())
            .addOnCompleteListener(::onSettingsCheckComplete)
            .addOnFailureListener(::onSettingsCheckFailure)
    }

    /**
     * Only reached from onLocationPermissionResult after the permission was granted.
     */
    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates() {
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    private fun onSettingsCheckComplete(task: Task<LocationSettingsResponse>) {
        // This listener runs on success and on failure. A resolvable failure is left to
        // onSettingsCheckFailure, which shows the resolution dialog. Success and non-resolvable
        // failures go straight to the permission request.
        if (task.exception is ResolvableApiException) return
        permissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun onSettingsCheckFailure(e: Exception) {
        if (e is ResolvableApiException) {
            // Any exception thrown while launching the resolution is discarded, which leaves the
            // screen without a location search.
            runCatching {
                settingsLauncher.launch(
                    IntentSenderRequest.Builder(e.resolution).build(),
                )
            }
        }
    }

    /**
     * Registered as a property initializer because launchers must be created before the fragment
     * reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onLocationPermissionResult(isGranted = it)
    }

    private fun onLocationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            requestLocationUpdates()
        } else {
            // On denial, no location is requested and the action creator is told to show the
            // open-settings state.
            actionCreator.dispatchOpenSettings()
        }
    }

    private val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        onSettingsResult(it)
    }

    private fun onSettingsResult(result: ActivityResult) {
        // RESULT_OK means the user accepted the settings change, so the chain continues to the
        // permission request. Any other result shows the location-settings state.
        if (result.resultCode == Activity.RESULT_OK) {
            permissionLauncher.launch(
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
        } else {
            actionCreator.dispatchOpenLocationSettings()
        }
    }

    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            result.lastLocation?.let {
                // Latitude and longitude are narrowed from Double to Float. The search is called
                // with the fixed value 20000L, and a result without a last location is ignored.
                actionCreator.searchByLocation(brandCode, it.latitude.toFloat(), it.longitude.toFloat(), 20000L)
            }
        }
    }

    companion object {

        /**
         * These keys are shared between setFragmentResult in onClickStore and observeResult, so
         * both sides must use the same constants.
         */
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val VALUE_KEY = "VALUE_KEY"

        fun newInstance(brandCode: String): StaffSearchStoreFragment {
            return StaffSearchStoreFragment().apply {
                arguments = Bundle().apply {
                    putString("brandCode", brandCode)
                }
            }
        }

        fun observeResult(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            callback: (Store?) -> Unit,
        ) {
            // The listener is active only while lifecycleOwner is at least STARTED. callback
            // receives null if the bundle holds no Store under VALUE_KEY.
            fragmentManager.setFragmentResultListener(REQUEST_KEY, lifecycleOwner) { _, bundle ->
                val value = BundleCompat.getParcelable(bundle, VALUE_KEY, Store::class.java)
                callback(value)
            }
        }
    }
}
