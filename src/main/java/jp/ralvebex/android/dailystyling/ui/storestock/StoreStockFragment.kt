/*
 * Shows in-store stock for one item. It loads the item's SKU, works out a search area (device
 * location, favourite stores or a chosen prefecture), and asks the action creator to load stock
 * for that item and area. UI events and location results become StoreStockActionCreator dispatch
 * calls. The injected store and view model expose the resulting state, and each areaSkuQueries
 * emission triggers loadStoreStock. Location goes through a settings check, an optional system
 * resolution dialog, a coarse-location permission request and then a single location fix.
 * Injection must finish in onCreate before any injected field is used.
 */
package jp.ralvebex.android.dailystyling.ui.storestock

import app.master2.MasterRepository
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.material.snackbar.Snackbar
import account.AccountSession
import analytics.EventTracker
import androidscheduler.SchedulerPair
import app.di.BeaconTracker
import app.injection.AppComponent
import app.injection.MainView
import app.dpo.FavoriteItemSnackBarDpo
import io.reactivex.disposables.Disposable
import app.ext.resolveString
import app.dialog.changefavorite.ChangeFavoriteDialog
import app.recycler.NavMenuHandler
import params.QuickPickParam
import quickpick.QuickPickBottomSheetFragment
import stubs.location.DeviceLocationClient
import ui.storestock.di.ItemSkuQuery
import ui.storestock.di.StoreStockDestination
import ui.storestock.di.StoreStockModule
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.StoreStockBinding4
import jp.ralvebex.android.dailystyling.gateways.enums.AnalyticsEvent
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.common.MessageView
import jp.ralvebex.android.dailystyling.ui.dialog.AreaSelectDialog
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import jp.ralvebex.android.dailystyling.ui.util.trackBrandScreen

/**
 * Implements DialogHostListener so that the prefecture dialog reports its choice back through
 * onHostChanged.
 */
class StoreStockFragment :
    Fragment(R.layout.fragment_store_stock),
    DialogHost.DialogHostListener {

    /**
     * All state changes go through this object: user taps, location results and dialog results
     * each become a dispatch or load call on it.
     */
    @Inject
    lateinit var actionCreator: StoreStockActionCreator

    @Inject
    lateinit var store: StoreStockStore

    @Inject
    lateinit var transitionManager: MainView

    @Inject
    lateinit var mySchedulers: SchedulerPair

    @Inject
    lateinit var menuItemHandler: NavMenuHandler

    @Inject
    lateinit var accountRepository: AccountSession

    @Inject
    lateinit var tracker: AnalyticsTracker

    @Inject
    lateinit var beaconTracker: BeaconTracker

    @Inject
    lateinit var preferences: MasterRepository

    @Inject
    lateinit var factory: StoreStockViewModel.Factory

    /**
     * Lazy so that the factory is read only after injection in onCreate; touching viewModel
     * earlier throws UninitializedPropertyAccessException on the lateinit factory.
     */
    private val viewModel: StoreStockViewModel by lazy {
        ViewModelProvider(this, factory).get(StoreStockViewModel::class.java)
    }

    private val binding: StoreStockBinding4 by dataBinding()

    /**
     * Filled from the bundle that newInstance writes; requireNotNull fails fast if the parcelable
     * is missing. It is first read in onCreate to build the DI module.
     */
    private val params: StoreStockDestination by lazy {
        requireNotNull(
            BundleCompat.getParcelable(requireArguments(), KEY_PARAMS, StoreStockDestination::class.java)
        )
    }

    private val locationClient: FusedLocationProviderClient by lazy {
        DeviceLocationClient(requireContext())
    }

    /**
     * The 10 000 ms value is the requested update interval, but setMaxUpdates(1) ends each request
     * after one result, so every requestLocationUpdates call yields at most one fix.
     */
    private val locationRequest: LocationRequest by lazy {
        LocationRequest.Builder(ON_UPDATE_INTERVAL_MILLIS)
            .setMaxUpdates(1).build()
    }

    private val settingsClient: SettingsClient by lazy {
        LocationServices.getSettingsClient(requireContext())
    }

    /**
     * The builder is kept, and build() is called again on each settings check.
     */
    private val settingsRequestBuilder: LocationSettingsRequest.Builder by lazy {
        LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
    }

    /**
     * The area selector reports its choice as label text, so these three strings are both the
     * shown values and the keys matched in onSelectedListener; two equal labels would make a later
     * branch unreachable.
     */
    private val searchLocationLabel: String by lazy {
        resolveString(R.string.store_stock_search_location, requireContext())
    }

    private val favoriteLabel: String by lazy {
        resolveString(R.string.store_stock_search_favorite, requireContext())
    }

    private val prefectureLabel: String by lazy {
        resolveString(R.string.store_stock_search_prefecture, requireContext())
    }

    /**
     * Reads the LiveData value synchronously; null is possible before any area is set, and the
     * selector treats null like Gps.
     */
    private val currentState: SelectedLocation?
        get() = viewModel.areaQuery().value

    /**
     * True only when isRefreshing holds true; false or null both count as false.
     */
    private val isFavoriteAvailable: Boolean
        get() = viewModel.isRefreshing().value == true

    private lateinit var disposable: Disposable

    /**
     * A fix is applied unless isFavoriteAvailable is true and the current query is already Gps, in
     * which case the fix is dropped. Coordinates are passed as Double.toString text, e.g. 35.68
     * becomes "35.68".
     */
    private val locationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
            result.lastLocation?.let { location ->
                if (!isFavoriteAvailable || currentState !is SelectedLocation.Gps) {
                    actionCreator.dispatchUpdateAreaQuery(
                        SelectedLocation.Gps(
                            longitude = location.longitude.toString(),
                            latitude = location.latitude.toString()
                        )
                    )
                }
            }
        }
    }

    /**
     * Result launchers are registered as field initialisers because registerForActivityResult must
     * be called before the fragment is created.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            startLocationUpdates()
        } else {
            actionCreator.dispatchLocationPermissionDenied()
        }
    }

    /**
     * Receives the outcome of the system dialog that resolves location settings; only RESULT_OK
     * moves on to the permission request.
     */
    private val locationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                permissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
            } else {
                actionCreator.dispatchLocationServiceUnavailable()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built and injected before super.onCreate, so every injected field is
        // set before the lines below and later callbacks use them.
        StoreStockComponent.builder()
            .module(StoreStockModule(this, params))
            .appComponent(AppComponent.from(requireContext()))
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        // Starts loading the SKU and the location lookup together, so the first stock search uses
        // device location, matching selector position 0 for Gps or null.
        actionCreator.loadItemSku(params.itemSkuQuery)
        requestCurrentLocation()
    }

    override fun onResume() {
        // Logs the screen with the item code on every resume, not only the first.
        trackBrandScreen(tracker, AppScreen.STORE_STOCK, params.itemSkuQuery.itemCode)
        super.onResume()
    }

    override fun onDestroyView() {
        // The subscription is made in onViewCreated, so it is ended here and recreated with the
        // next view.
        disposable.dispose()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Location can be requested from onCreate before any view exists, so the callback is
        // removed in onDestroy rather than onDestroyView.
        locationClient.removeLocationUpdates(locationCallback)
        store.dispose()
        actionCreator.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener(::onNavigationClick)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.run {
            // Empty observers keep these LiveData active for the view's lifetime so that their
            // values, read synchronously by currentState and isFavoriteAvailable, keep updating
            // while observed.
            areaQuery().observe(viewLifecycleOwner, {})
            isRefreshing().observe(viewLifecycleOwner, {})
            // Each new sku/size pair replaces the quick-pick handler, so the lambda always holds
            // the latest selection.
            selectedPair().observe(
                viewLifecycleOwner,
                { (sku, size) ->
                    binding.storeStockContent.quickStockPoint.onClickQuickPick = { stockState ->
                        tracker.logUserAction("StoreStock", "QuickPick")
                        if (accountRepository.hasAccount()) {
                            val itemCode = params.itemDpo.itemCode
                            val itemImageUrl = params.itemDpo.imageUrl
                            val itemBrandName = params.itemDpo.brandName
                            val itemName = params.itemDpo.itemName
                            val colorCode = sku?.colorCode
                            val sizeCode = size?.sizeCode
                            // Quick pick opens only when both the SKU and the size and their codes
                            // are present; otherwise the tap is only logged.
                            if (sku != null && colorCode != null && size != null && sizeCode != null) {
                                val param = QuickPickParam(
                                    itemCode = itemCode,
                                    imageUrl = itemImageUrl,
                                    brandName = itemBrandName,
                                    itemName = itemName,
                                    colorCode = colorCode,
                                    colorName = sku.colorName,
                                    sizeCode = sizeCode,
                                    sizeName = size.sizeName,
                                    storeCode = stockState.stock.storeCode,
                                    storeName = stockState.stock.storeName
                                )
                                QuickPickBottomSheetFragment.show(param, childFragmentManager)
                            }
                        } else {
                            ConfirmLoginDialog.show(childFragmentManager)
                        }
                    }
                }
            )
            // Each emission rebinds the item, favourite, colour, size and message handlers to the
            // newest skuQuery and then reloads stock. A colour or size change dispatches a new
            // query, which comes back here and loads again.
            areaSkuQueries().observe(
                viewLifecycleOwner,
                {
                    val skuQuery = it.itemSkuQuery
                    binding.itemLayout.root.setOnClickListener { view ->
                        onItemClick(skuQuery, view)
                    }
                    binding.itemLayout.addFavorite.setOnClickListener { view ->
                        onFavoriteClick(skuQuery, view)
                    }
                    // copy replaces only colorCode and keeps sizeCode and every other field of the
                    // current query.
                    binding.itemCardColorSelector.onSelectedColor = { dpo ->
                        tracker.logUserAction("StoreStock", "Color")
                        actionCreator.dispatchUpdateItemSkuQuery(
                            skuQuery.copy(colorCode = dpo.sku.colorCode)
                        )
                    }
                    binding.itemCardSizeSelector.onSelectedSize = { dpo ->
                        tracker.logUserAction("StoreStock", "Size")
                        actionCreator.dispatchUpdateItemSkuQuery(
                            skuQuery.copy(sizeCode = dpo.size.sizeCode)
                        )
                    }
                    (binding.message.root as MessageView).setOnActionListener { view ->
                        onMessageAction(skuQuery, view)
                    }
                    onSearchRequested(it)
                }
            )
        }
        binding.storeStockContent.areaSelector.run {
            onSelectedListener = {
                when (it.value) {
                    searchLocationLabel -> {
                        tracker.logUserAction("StoreStock", "SearchNear")
                        requestCurrentLocation()
                    }
                    favoriteLabel -> {
                        if (accountRepository.hasAccount()) {
                            // Unspecified stands for the favourite-store search. It is skipped
                            // only when isFavoriteAvailable is true and the query is already
                            // Unspecified.
                            if (!isFavoriteAvailable || currentState !is SelectedLocation.Unspecified) {
                                tracker.logUserAction("StoreStock", "SearchFavorite")
                                actionCreator.dispatchUpdateAreaQuery(SelectedLocation.Unspecified)
                            }
                        } else {
                            // Without an account, favourite search is not started; the action
                            // creator is told instead.
                            actionCreator.dispatchNotLoggedIn()
                        }
                    }
                    prefectureLabel -> {
                        tracker.logUserAction("StoreStock", "SearchArea")
                        showPrefectureDialog()
                    }
                }
            }
            // Maps the current query to a label index: Gps or null → 0, Unspecified → 1, Area → 2.
            // It is set before values.
            firstSelectPosition = when (currentState) {
                is SelectedLocation.Gps, null -> 0
                is SelectedLocation.Unspecified -> 1
                is SelectedLocation.Area -> 2
            }
            values = listOf(searchLocationLabel, favoriteLabel, prefectureLabel)
        }
        // Tapped stock rows navigate by state: a stocked row opens the store, the two error rows
        // call their transition methods, and any other state does nothing.
        binding.storeStockContent.quickStockPoint.onClickList = { stockState ->
            when (stockState) {
                is StockState.StockedState -> {
                    tracker.logUserAction("StoreStock", "Store")
                    transitionManager.storeDetail(stockState.stock.storeCode)
                }
                is StockState.ErrorState.LocationErrorState -> {
                    transitionManager.showSnapDetail()
                }
                is StockState.ErrorState.RequireLoginErrorState -> {
                    transitionManager.setRefreshing(true)
                }
                else -> Unit
            }
        }
        // Each store state may show a snackbar and is logged as a screen view with the query's
        // item code.
        disposable = store.stateObservable
            .observeOn(mySchedulers.backgroundScheduler)
            .doOnNext { showMessage(it.snackBarStatus) }
            .subscribeBy(
                onNext = {
                    trackBrandScreen(tracker, AppScreen.STORE_STOCK, it.itemSkuQuery.itemCode)
                }
            )
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The dialog's content is expected to be an Int index into areaDpoList. A non-Int or
     * out-of-range index yields null and falls through to resetting the selector: to 1 when the
     * query is Unspecified, or to 0 unless it is already Area. For example, a dialog closed
     * without an index while on Gps shows the location label again.
     */
    override fun onHostChanged(from: DialogHost) {
        if (from is AreaSelectDialog) {
            if (!isFavoriteAvailable || currentState !is SelectedLocation.Area) {
                (from.content as? Int)?.let { store.state.areaDpoList.getOrNull(it) }
                    ?.let {
                        actionCreator.dispatchUpdateAreaQuery(SelectedLocation.Area(it))
                    }
                    ?: when (currentState) {
                        is SelectedLocation.Unspecified -> {
                            binding.storeStockContent.areaSelector.selectPosition(1)
                        }
                        !is SelectedLocation.Area -> binding.storeStockContent.areaSelector.selectPosition(0)
                        else -> {
                            // Do nothing
                        }
                    }
            }
        }
    }

    private fun onNavigationClick(view: View) {
        menuItemHandler.onReturnClicked()
    }

    private fun onSearchRequested(resource: StoreStockViewModel.UpdateAreaResource) {
        actionCreator.loadStoreStock(resource.itemSkuQuery, resource.areaQuery)
    }

    private fun showPrefectureDialog() {
        // Passes the store's current index and list so that the dialog can preselect the active
        // prefecture.
        AreaSelectDialog.Params(store.state.areaIndex, store.state.areaDpoList)
            .also {
                AreaSelectDialog.show(this, it)
            }
    }

    /**
     * Nothing is shown when status is null or yields no message. After showing,
     * dispatchHideSnackBar is sent so that later state emissions do not show the same message
     * again.
     */
    private fun showMessage(status: FavoriteItemSnackBarDpo?) {
        val content = requireActivity().findViewById<View>(android.R.id.content)!!
        status?.resolveMessage(requireContext())?.let {
            Snackbar.make(content, it, Snackbar.LENGTH_SHORT).show()
            actionCreator.dispatchHideSnackBar()
        }
    }

    private fun onItemClick(skuQuery: ItemSkuQuery, view: View) {
        tracker.logUserAction("StoreStock", "Item")
        // Records a beacon event for the item before opening its detail page with its code and
        // brand code.
        beaconTracker.trackItem(skuQuery.itemCode)
        transitionManager.itemDetail(
            skuQuery.itemCode,
            null,
            skuQuery.brandCode
        )
    }

    private fun onFavoriteClick(skuQuery: ItemSkuQuery, view: View) {
        if (accountRepository.hasAccount()) {
            val itemId = skuQuery.itemCode
            tracker.logUserAction("StoreStock", "Favorite")
            // Logs an item-level favourite event; the SKU id is sent as null.
            EventTracker.logEvent(
                AnalyticsEvent.FAVORITE_ITEM.eventName,
                mapOf(
                    "added_item_id" to itemId,
                    "added_sku_id" to null
                )
            )
            ChangeFavoriteDialog.show(this, itemId)
        } else {
            ConfirmLoginDialog.show(childFragmentManager)
        }
    }

    /**
     * The message view's action reloads the SKU for the current query.
     */
    private fun onMessageAction(skuQuery: ItemSkuQuery, view: View) {
        actionCreator.loadItemSku(skuQuery)
    }

    private fun requestCurrentLocation() {
        // Clears the area query before checking settings. The complete listener runs whether the
        // check succeeds or fails, so the permission request is launched in both cases; on
        // failure, onLocationFailure also runs.
        actionCreator.dispatchUpdateAreaQuery(null)
        settingsClient.checkLocationSettings(settingsRequestBuilder.build())
            .addOnCompleteListener { onLocationTaskComplete(it) }
            .addOnFailureListener { onLocationFailure(it) }
    }

    private fun onLocationTaskComplete(task: Task<*>) {
        permissionLauncher.launch(Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    private fun onLocationFailure(exception: Exception) {
        // Only a resolvable failure leads to the system settings dialog; other failures end here.
        if (exception is ResolvableApiException) {
            // Any exception from reading the resolution or launching it is discarded, and no
            // location is requested.
            runCatching {
                val intentSender = exception.resolution.intentSender
                locationSettingsLauncher.launch(
                    IntentSenderRequest.Builder(intentSender).build()
                )
            }
        }
    }

    /**
     * In this file it is called only from the permission callback after the permission is granted.
     */
    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Marks stock as loading before the fix arrives. A null Looper makes the client deliver
        // the callback on the calling thread's looper.
        actionCreator.dispatchLoadingStoreStockStart()
        locationClient.requestLocationUpdates(locationRequest, locationCallback, null)
    }

    companion object {

        private const val ON_UPDATE_INTERVAL_MILLIS = 10_000L

        private const val KEY_PARAMS = "KEY_PARAMS"

        /**
         * Stores the destination under KEY_PARAMS, the only source for params.
         */
        fun newInstance(destination: StoreStockDestination): StoreStockFragment =
            StoreStockFragment().apply {
                arguments = bundleOf(KEY_PARAMS to destination)
            }
    }
}
