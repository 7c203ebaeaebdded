/*
 * Creates flux actions for barcode scanning and sends them through the dispatcher. Each operation
 * dispatches a starting action first, then runs Rx work whose success or failure becomes another
 * dispatched action. A scan fetches the item for a JAN code from the API, saves it as a scan
 * history row, prunes stored history and logs a hit or miss to the tracker. All subscriptions join
 * a CompositeDisposable created in onCreate and disposed in onDestroy.
 */
package jp.ralvebex.android.dailystyling.ui.barcode

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver
import app.barcode.di.BarcodeScanState
import app.barcode.di.DefaultIntegerProviderThree
import app.barcode.di.DefaultIntegerProviderOne
import app.barcode.di.JanCodeDpo
import app.barcode.di.ScanErrorDpo
import app.barcode.di.ScanHistoriesDpo
import app.barcode.di.DefaultIntegerProviderTwo
import app.history.BarcodeScanHistory
import app.history.dao.BarcodeScanHistoryDao
import app.model.MasterBrand
import app.prefs.AppPreferences
import androidscheduler.SchedulerPair
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import flux.Dispatcher
import io.reactivex.rxkotlin.addTo
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import java.time.LocalDateTime
import kotlinx.coroutines.rx2.rxSingle

class BarcodeScanActionCreator(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val scanHistoryDao: BarcodeScanHistoryDao,
    private val appPref: AppPreferences,
    private val tracker: AnalyticsTracker,
    private val mySchedulers: SchedulerPair
) : DefaultLifecycleObserver {
    /**
     * Created in onCreate and disposed in onDestroy. Calling loadScanHistory or scanJanCode before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var disposables: CompositeDisposable

    fun loadScanHistory() {
        // The start action goes out before the query so listeners see it first; the query's rows
        // become ScanHistoriesDpo and any failure becomes ScanErrorDpo.
        dispatcher.dispatch(DefaultIntegerProviderThree())
        scanHistoryDao.getAll()
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe({
                dispatcher.dispatch(ScanHistoriesDpo(it))
            }, {
                dispatcher.dispatch(ScanErrorDpo(it))
            }).addTo(disposables)
    }

    override fun onCreate(owner: LifecycleOwner) {
        // A fresh container is made on each onCreate; after onDestroy, RxJava disposes anything
        // added to the old one at once.
        disposables = CompositeDisposable()
    }

    fun startScan() {
        dispatcher.dispatch(DefaultIntegerProviderOne())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        disposables.dispose()
    }

    fun handleScannedJan(janCode: String, state: BarcodeScanState) {
        // Scans that arrive while a lookup runs or while an error is held in state are dropped.
        if (state.isLoading || state.error != null) {
            return
        }

        // A code already in state.janCodes is not looked up again, and nothing happens when the
        // session or its brand list is null.
        if (!state.janCodes.contains(janCode)) {
            appPref.session?.brands?.let { brands ->
                scanJanCode(janCode, brands)
            }
        }
    }

    fun scanJanCode(janCode: String, brands: List<MasterBrand>) {
        dispatcher.dispatch(DefaultIntegerProviderTwo())
        tracker.logUserAction("BarcodeScan", "Scan")
        rxSingle { dotStService.getItemsByJanCode(janCode) }
            .subscribeOn(mySchedulers.mainScheduler)
            .map {
                // The brand name is matched by code among the given brands; with no match an empty
                // name is stored.
                val brandDto = brands.firstOrNull { brand ->
                    brand.code == it.brandCode
                }
                BarcodeScanHistory(
                    janCode,
                    it.itemCode,
                    it.itemName,
                    it.isVisibleFavoriteButton,
                    it.imageUrl,
                    it.colorCode,
                    it.sizeCode,
                    it.brandCode,
                    brandDto?.name ?: "",
                    LocalDateTime.now()
                )
            }
            .flatMap {
                // The row is inserted, then deleteOldHistories runs with MAX_SCAN_HISTORY, and
                // each step passes the same row on; a failure at fetch, insert or delete ends in
                // the miss branch.
                scanHistoryDao.insertAll(it).andThen(Single.just(it))
            }
            .flatMap {
                scanHistoryDao.deleteOldHistories(MAX_SCAN_HISTORY).andThen(Single.just(it))
            }
            .subscribe({
                tracker.logUserAction("BarcodeScan", "ScanResultHit", janCode)
                dispatcher.dispatch(JanCodeDpo(janCode))
            }, {
                tracker.logUserAction("BarcodeScan", "ScanResultMiss", janCode)
                dispatcher.dispatch(ScanErrorDpo(it))
            }).addTo(disposables)
    }

    companion object {
        const val MAX_SCAN_HISTORY = 8
    }
}
