/*
 * Shows a camera scanner that continuously decodes EAN-8, EAN-13 and UPC-E barcodes and hands each
 * code, with the store's current state, to the action creator. Each state the store emits is bound
 * to the layout. An error or a favorite status in that state raises a snackbar, and closing the
 * snackbar restarts scanning. Injection happens in onCreate, the subscription and decoder are set
 * up in onViewCreated and disposed in onDestroyView, and the camera follows onResume and onPause.
 * Camera permission is requested with code 9001 when the view is created and again from the
 * permission dialog.
 */
package app.barcode.di

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import analytics.EventTracker
import app.di.BeaconTracker
import app.injection.AppComponent
import app.injection.MainView
import app.util.errorMessage
import app.util.trackScreen
import androidscheduler.SchedulerPair
import account.AccountSession
import app.dialog.changefavorite.ChangeFavoriteDialog
import com.google.android.material.snackbar.Snackbar
import com.google.zxing.BarcodeFormat
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.R
import app.databinding.BarcodeScanBinding
import jp.ralvebex.android.dailystyling.gateways.enums.AnalyticsEvent
import jp.ralvebex.android.dailystyling.gateways.enums.AppScreen
import jp.ralvebex.android.dailystyling.ui.barcode.BarcodeScanActionCreator
import jp.ralvebex.android.dailystyling.ui.barcode.BarcodeScanStore
import jp.ralvebex.android.dailystyling.ui.dialog.CameraPermissionDialog
import jp.ralvebex.android.dailystyling.ui.dialog.ConfirmLoginDialog
import jp.ralvebex.android.dailystyling.ui.dialog.DialogHost
import jp.ralvebex.android.dailystyling.ui.util.dataBinding
import kotlin.properties.Delegates
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.journeyapps.barcodescanner.camera.CameraConfigurationUtils
import ui.storestock.di.StoreStockDestination

class BarcodeScanFragment() : Fragment(R.layout.fragment_barcode_scan), DialogHost.DialogHostListener {

    @Inject lateinit var transitionManager: MainView
    @Inject lateinit var tracker: AnalyticsTracker
    @Inject lateinit var store: BarcodeScanStore
    @Inject lateinit var actionCreator: BarcodeScanActionCreator
    @Inject lateinit var schedulers: SchedulerPair
    @Inject lateinit var accountRepository: AccountSession
    @Inject lateinit var beaconTracker: BeaconTracker

    private val binding by dataBinding<BarcodeScanBinding>()
    /**
     * Set only in onViewCreated. Reading it earlier, including from onDestroyView if the view was
     * never created, throws IllegalStateException.
     */
    private var disposable: Disposable by Delegates.notNull()

    private fun onNavigationClicked(view: View?) {
        transitionManager.showStaffStyling()
    }

    /**
     * Called by changeCameraParameters with the live camera parameters. The zoom is set on that
     * same object, which is then returned so the camera applies it.
     */
    private fun applyZoom(parameters: Camera.Parameters?): Camera.Parameters? {
        CameraConfigurationUtils.setZoom(parameters, 1.5)
        return parameters
    }

    /**
     * The message falls back to an empty string when there is no error. Scanning resumes only in
     * onDismissed, so it restarts whether the snackbar times out or is swiped away.
     */
    private fun showError(state: BarcodeScanState) {
        val message = state.error?.errorMessage(context) ?: ""
        Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT)
            .addCallback(object : Snackbar.Callback() {
                override fun onDismissed(snackbar: Snackbar?, event: Int) {
                    actionCreator.startScan()
                }
            })
            .show()
    }

    private fun showMessage(state: BarcodeScanState) {
        val view = requireView()
        // With no resolvable message this returns before any snackbar, so startScan is not
        // triggered from here.
        val message = state.favoriteItemSnackBarDisplayStatus?.resolveMessage(requireContext()) ?: return
        val duration = Snackbar.LENGTH_SHORT
        Snackbar.make(view, message, duration)
            .addCallback(object : Snackbar.Callback() {
                override fun onDismissed(snackbar: Snackbar?, event: Int) {
                    actionCreator.startScan()
                }
            })
            .show()
    }

    /**
     * Passes the decoded text with a snapshot of the current store state, so the handler can judge
     * the code against what is already shown.
     */
    private fun onBarcodeScanned(result: BarcodeResult) {
        val code = result.getText()
        actionCreator.handleScannedJan(code, store.state)
    }

    /**
     * Reissues the request with the same code 9001, so onRequestPermissionsResult picks up the
     * answer.
     */
    override fun onHostChanged(dialogHost: DialogHost) {
        if (dialogHost is CameraPermissionDialog) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), 9001)
        }
    }

    /**
     * Injection runs before super.onCreate and before addObserver, because actionCreator is
     * lateinit and would throw if it were used before being set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        BarcodeScanComponent.builder()
            .appComponent(AppComponent.from(activity))
            .build()
            .inject(this)

        super.onCreate(savedInstanceState)

        lifecycle.addObserver(actionCreator)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed here because the subscriber writes into the binding of the view that is being
        // destroyed.
        disposable.dispose()
    }

    override fun onPause() {
        super.onPause()
        binding.barcodeView.pause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Ignores other request codes, and empty results, which come from an interrupted request.
        if (requestCode != 9001 || grantResults.isEmpty()) return
        // Explains the camera permission again when any requested permission was denied
        val result = grantResults.firstOrNull { it != PackageManager.PERMISSION_GRANTED }
        if (result != null) {
            CameraPermissionDialog.show(
                childFragmentManager,
                R.string.barcode_scan_permission_request,
                R.string.barcode_scan_permission
            )
        }
    }

    override fun onResume() {
        super.onResume()
        tracker.sendScreenView("BARCODE_SCAN")
        trackScreen(AppScreen.BARCODE_SCAN)
        binding.barcodeView.resume()
        // Zoom is applied after resume so that it acts on the camera that has just been opened.
        binding.barcodeView.changeCameraParameters(::applyZoom)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.scanList.apply {
            // Without an account only the login dialog is shown and nothing is tracked. Otherwise
            // the favorite event is sent with a null SKU id, and the favorite dialog opens for the
            // item code.
            favoriteClickCallBack = {
                if (!accountRepository.hasAccount()) {
                    ConfirmLoginDialog.show(childFragmentManager)
                } else {
                    tracker.logUserAction("BarcodeScan", "Favorite", it.entity.itemCode)
                    EventTracker.trackEvent(
                        AnalyticsEvent.FAVORITE_ITEM.eventName,
                        mapOf("added_item_id" to it.entity.itemCode,
                            "added_item_sku_id" to null)
                    )
                    ChangeFavoriteDialog.show(this@BarcodeScanFragment, it.entity.itemCode)
                }
            }
            itemClickCallBack = {
                tracker.logUserAction("BarcodeScan", "Item", it.itemCode)
                beaconTracker.trackItem(it.itemCode)
                transitionManager.itemDetail(it.itemCode, it.imageUrl, it.colorCode, false)
            }
            storeStockClickCallBack = {
                tracker.logUserAction("BarcodeScan", "StoreStock", it.itemCode)
                transitionManager.showSnsPost(StoreStockDestination(it))
            }

        }
        binding.toolbar.setNavigationOnClickListener(::onNavigationClicked)

        // Every emitted state rebinds the whole view model. If a state holds both an error and a
        // favorite status, both snackbars are shown.
        disposable = store.stateObservable
            .observeOn(schedulers.backgroundScheduler)
            .subscribe {
                binding.setViewModel(it)
                if (it.error != null) showError(it)
                if (it.favoriteItemSnackBarDisplayStatus != null) showMessage(it)
            }

        // Limits decoding to these three formats, so other barcode types are never passed to
        // onBarcodeScanned.
        binding.barcodeView.setDecoderFactory(
            DefaultDecoderFactory(
                listOf(BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.UPC_E)
            )
        )
        // Unlike a single decode, this calls onBarcodeScanned for every successful decode until
        // the view pauses.
        binding.barcodeView.decodeContinuous(::onBarcodeScanned)

        actionCreator.loadScanHistory()
        // Runs on every view creation, so returning to the screen asks for the permission again.
        requestPermissions(arrayOf(Manifest.permission.CAMERA), 9001)
    }

    companion object {
        fun create(): BarcodeScanFragment = BarcodeScanFragment()
    }
}
