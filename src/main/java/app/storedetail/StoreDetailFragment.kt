/*
 * Shows one store's detail screen: it builds its dependencies from the store code argument, asks
 * the controller to load the detail, and draws every state the store emits into the data-bound
 * layout and a map view. Loading starts in onCreate, while the state subscription is made in
 * onActivityCreated and disposed in onDestroyView. Map taps, the favorite button and the
 * nearby-stores list all read the latest store state, send user actions through the controller and
 * log them to the tracker. The map view's lifecycle is forwarded by hand from the fragment's own
 * callbacks.
 */
package app.storedetail

import account.AccountSession
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidscheduler.SchedulerPair
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.StoreDetailBinding3
import app.ext.MapIntents
import app.injection.AppComponent
import app.injection.MainView
import app.recycler.NavMenuHandler
import app.recycler.startSafely
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.snackbar.Snackbar
import io.reactivex.disposables.Disposable
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.storedetail.StoreDetailStore
import jp.ralvebex.android.dailystyling.ui.util.trackBrandScreen
import kotlin.properties.Delegates
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions

class StoreDetailFragment : Fragment() {

    companion object {

        /**
         * Returning true consumes the tap, so the map does not run its default marker-click
         * behavior of moving the camera and toggling the info window.
         */
        private object MarkerClickConsumer : GoogleMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker) = true
        }

        /**
         * The arguments bundle is the only source of both values, and its keys must match the ones
         * the lazy readers below use.
         */
        fun newInstance(storeCode: String, isCoreStoreCode: Boolean) = StoreDetailFragment().apply {
            arguments = bundleOf("storeCode" to storeCode, "isCoreStoreCode" to isCoreStoreCode)
        }
    }

    /**
     * Assigned in onActivityCreated. Delegates.notNull throws IllegalStateException if
     * onDestroyView reads it before that assignment.
     */
    private var disposable: Disposable by Delegates.notNull()

    /**
     * True from onViewCreated until onDestroyView. Map callbacks are only requested while it is
     * set.
     */
    private var viewAlive = false

    /**
     * This field and the lateinit fields below are filled by inject in onCreate. Reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var menuHandler: NavMenuHandler

    lateinit var schedulers: SchedulerPair

    lateinit var store: StoreDetailStore

    lateinit var actionCreator: StoreFavoriteController

    lateinit var transitionManager: MainView

    lateinit var tracker: AnalyticsTracker

    lateinit var accountRepository: AccountSession

    private lateinit var binding: StoreDetailBinding3

    /**
     * The first read happens in onCreate while the component is built. A missing argument throws
     * NullPointerException there.
     */
    private val storeCode by lazy { arguments?.getString("storeCode") ?: throw NullPointerException() }

    /**
     * A missing arguments bundle throws because of the !!, while a bundle without the key yields
     * false.
     */
    private val isCoreStoreCode by lazy { arguments!!.getBoolean("isCoreStoreCode") }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before loadStoreDetail, because the controller is one of the
        // injected fields.
        StoreDetailComponent.builder()
                .appComponent(AppComponent.from(context))
                .storeCodeHolder(StoreCodeHolder(storeCode))
                .build()
                .inject(this)
        super.onCreate(savedInstanceState)
        // Loading starts before any view exists. The result reaches the screen only through
        // stateObservable, once onActivityCreated subscribes.
        actionCreator.loadStoreDetail(isCoreStoreCode)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The fragment manager attaches the returned root itself, so the binding is inflated
        // without attaching to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_store_detail, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewAlive = true
        binding.toolbar.apply {
            inflateMenu(R.menu.toolbar_notification_and_favorite_and_cart)
            setOnMenuItemClickListener(this@StoreDetailFragment::onMenuItemClick)
            setNavigationOnClickListener(this@StoreDetailFragment::onNavigationClick)
        }
        binding.map.apply {
            // MapView needs onCreate before getMapAsync. Passing null gives it no saved state, so
            // the camera and marker are rebuilt from the store state.
            onCreate(null)
            if (viewAlive) {
                getMapAsync(object : OnMapReadyCallback {
                    override fun onMapReady(map: GoogleMap) {
                        // A non-null getInfoWindow replaces the whole info window, so
                        // getInfoContents is not used. The window is a single TextView showing the
                        // marker title.
                        map.setInfoWindowAdapter(object : GoogleMap.InfoWindowAdapter {
                            override fun getInfoContents(marker: Marker) = null
                            override fun getInfoWindow(marker: Marker): View {
                                val infoView = LayoutInflater.from(this@StoreDetailFragment.context)
                                        .inflate(R.layout.view_map_info_window, binding.map, false)
                                (infoView as TextView).apply { text = marker.getTitle() }
                                return infoView
                            }
                        })
                        map.setOnMarkerClickListener(MarkerClickConsumer)
                        map.setOnMapClickListener(object : GoogleMap.OnMapClickListener {
                            override fun onMapClick(point: LatLng) {
                                // Taps do nothing until a response with both coordinates has
                                // arrived.
                                val response = store.state.response ?: return
                                val latitude = response.latitude ?: return
                                val longitude = response.longitude ?: return
                                tracker.logUserAction("StoreDetail", "Tap", "Map")
                                // The context is null once the fragment is detached, so the intent
                                // is only launched while attached.
                                val context = this@StoreDetailFragment.context ?: return
                                // For example, latitude 35.6, longitude 139.7 and name "Shop A"
                                // give "35.6,139.7(Shop%20A)". The encoded name sits in
                                // parentheses after the coordinates.
                                val latLng = "$latitude,$longitude(${Uri.encode(response.name)})"
                                val uri = Uri.parse("geo:0,0:?q=$latLng")
                                val intent = MapIntents.createGeoIntent(uri)
                                intent.startSafely(context)
                            }
                        })
                        map.setOnMapLoadedCallback(object : GoogleMap.OnMapLoadedCallback {
                            override fun onMapLoaded() {
                                // Makes the map visible after its tiles load. The state subscriber
                                // also does this after placing the marker.
                                binding.map.visibility = View.VISIBLE
                            }
                        })
                    }
                })
            }
        }
        binding.favoriteButton.setOnClickListener(this::onFavoriteClick)
        binding.messageView.setOnActionListener(this::onActionClick)
        binding.neighborhoodStores.apply {
            // A tap opens another store detail screen for the tapped store's code.
            onStoreClickListener = {
                tracker.logUserAction("StoreDetail", "Tap", "List")
                transitionManager.storeDetail(it.code)
            }
            onFavoriteButtonClick = { storeSimple ->
                val itemPosition = binding.neighborhoodStores.items.indexOfFirst { it.code == storeSimple.code }
                if (accountRepository.hasAccount) {
                    // The item's current isFavorite flag picks the action, so each tap toggles it.
                    if (storeSimple.isFavorite) {
                        tracker.logUserAction("StoreDetail", "NearStoreFavorite", "Delete")
                        actionCreator.removeFavoriteCode(storeSimple.code)
                    } else {
                        tracker.logUserAction("StoreDetail", "NearStoreFavorite", "$itemPosition")
                        actionCreator.addFavoriteCode(storeSimple.code)
                    }
                } else {
                    // Without an account no favorite change is sent, and a login prompt is shown
                    // instead.
                    ConfirmLoginDialog.show(childFragmentManager)
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each emission redraws the screen from the whole state, until onDestroyView disposes the
        // subscription.
        disposable = store.stateObservable
                .observeOn(schedulers.backgroundScheduler)
                .subscribe { state ->
                    val response = state.response
                    // A screen view is logged on every emission, with a null brand code until a
                    // response exists.
                    trackBrandScreen(tracker, AppScreen.STORE_DETAIL, response?.brand?.code)
                    binding.viewModel = state
                    if (response != null) {
                        val latitude = response.latitude
                        val longitude = response.longitude
                        // The camera and marker are only set when both coordinates are present.
                        // Otherwise the map is left as it is.
                        if (latitude != null && longitude != null) {
                            val latLng = LatLng(latitude.toDouble(), longitude.toDouble())
                            binding.map.apply {
                                if (viewAlive) {
                                    getMapAsync(object : OnMapReadyCallback {
                                        override fun onMapReady(map: GoogleMap) {
                                            // Centers on the store at zoom level 14.
                                            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
                                            // anchor the pin image at its tip
                                            map.addMarker(MarkerOptions().position(latLng)
                                                    .anchor(0.5f, 0.8452381f)
                                                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_pin))
                                                    .title(response.brand.labelName))
                                                    ?.showInfoWindow()
                                            binding.map.visibility = View.VISIBLE
                                        }
                                    })
                                }
                            }
                        }
                        // The favorite button follows state.isFavorited only once a response
                        // exists.
                        binding.favoriteButton.setFavorite(state.isFavorited)
                    }
                    // A non-null message resource shows one short Snackbar over the activity's
                    // content view.
                    state.favoriteSnackBarDisplayStatus?.messageResId?.let { messageResId ->
                        Snackbar.make(requireActivity().findViewById<View>(android.R.id.content)!!, messageResId.toInt(), Snackbar.LENGTH_SHORT)
                                .show()
                    }
                    // A shown status is cleared once; clearing on every emission would emit again without end.
                    if (state.favoriteSnackBarDisplayStatus != null) actionCreator.onStart()
                }
    }

    override fun onStart() {
        super.onStart()
        // MapView forwarding runs after super on the way up (start, resume) and before super on
        // the way down (pause, stop, low memory, destroy).
        binding.map.onStart()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onStop() {
        binding.map.onStop()
        super.onStop()
    }

    override fun onLowMemory() {
        binding.map.onLowMemory()
        super.onLowMemory()
    }

    override fun onDestroy() {
        // Runs after onDestroyView, so binding still points at the last inflated view. The store
        // is released only here, when the fragment itself goes away.
        binding.map.onDestroy()
        store.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Cleared first so that map callbacks are no longer requested while the view is torn down.
        // The subscription ends here, but the store lives on until onDestroy.
        viewAlive = false
        disposable.dispose()
        super.onDestroyView()
    }

    private fun onMenuItemClick(item: MenuItem) = menuHandler.onMenuItemSelected(item)

    private fun onNavigationClick(v: View) = menuHandler.onReturnClicked()

    private fun onFavoriteClick(v: View) {
        // Does nothing until the detail has loaded. The store's isFavorited decides whether to add
        // or remove.
        val storeDetail = store.state.response ?: return
        if (accountRepository.hasAccount) {
            if (store.state.isFavorited) {
                tracker.logUserAction("StoreDetail", "Favorite", "Delete")
                actionCreator.removeFavoriteStore(storeDetail.code)
            } else {
                tracker.logUserAction("StoreDetail", "Favorite", "Add")
                actionCreator.addFavoriteStore(storeDetail.code)
            }
        } else {
            ConfirmLoginDialog.show(childFragmentManager)
        }
    }

    private fun onActionClick(action: View) {
        // The retry action reuses the same core-code flag as the first load in onCreate.
        actionCreator.loadStoreDetail(isCoreStoreCode)
    }

}
