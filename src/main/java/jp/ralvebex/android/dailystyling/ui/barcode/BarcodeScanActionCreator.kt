package jp.ralvebex.android.dailystyling.ui.barcode

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.g_2
import app.barcode.di.BarcodeScanState
import barcodescan.FetchScanHistoryIntent
import barcodescan.HideScanHistoryIntent
import app.barcode.di.JanCodeDpo
import app.barcode.di.ScanErrorDpo
import app.barcode.di.ScanHistoriesDpo
import barcodescan.ShowLoaderIntent
import app.history.BarcodeScanHistory
import app.history.dao.BarcodeScanHistoryDao
import app.model.MasterBrand
import app.prefs.AppPreferences
import androidscheduler.SchedulerPair
import bg.u_2
import eg.b_2
import dispatcher.Dispatcher
import yg.a
import jp.ralvebex.android.dailystyling.AnalyticsTracker
import jp.ralvebex.android.dailystyling.gateways.api.DailyStylingApi
import java.time.LocalDateTime

class BarcodeScanActionCreator(
    private val dispatcher: Dispatcher,
    private val dotStService: DailyStylingApi,
    private val scanHistoryDao: BarcodeScanHistoryDao,
    private val appPref: AppPreferences,
    private val tracker: AnalyticsTracker,
    private val mySchedulers: SchedulerPair
) : g_2 {
    /**
     * Created in d and disposed in r. Calling loadScanHistory or scanJanCode before d throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var disposables: b_2

    fun loadScanHistory() {
        dispatcher.dispatch(FetchScanHistoryIntent())
        scanHistoryDao.getAll()
            .q(mySchedulers.mainScheduler)
            .l({
                dispatcher.dispatch(ScanHistoriesDpo(it))
            }, {
                dispatcher.dispatch(ScanErrorDpo(it))
            }).a(disposables)
    }

    override fun d(owner: LifecycleOwner) {
        disposables = b_2()
    }

    fun startScan() {
        dispatcher.dispatch(HideScanHistoryIntent())
    }

    override fun r(owner: LifecycleOwner) {
        disposables.dispose()
    }

    /**
     * Scans are ignored while a request is loading or an error is shown. A JAN already in
     * state.janCodes is not fetched again. Without session brands, nothing happens.
     */
    fun handleScannedJan(janCode: String, state: BarcodeScanState) {
        if (state.isLoading || state.error != null) {
            return
        }

        if (!state.janCodes.contains(janCode)) {
            appPref.session?.brands?.let { brands ->
                scanJanCode(janCode, brands)
            }
        }
    }

    fun scanJanCode(janCode: String, brands: List<MasterBrand>) {
        dispatcher.dispatch(ShowLoaderIntent())
        tracker.logUserAction("BarcodeScan", "Scan")
        dotStService.getMovieDetail(janCode)
            .s(mySchedulers.mainScheduler)
            .m {
                // An unknown brand code gives an empty brand name instead of failing the scan.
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
            .j {
                // The history row is inserted before deleteOldHistories runs, so the new entry
                // exists when old ones are deleted.
                scanHistoryDao.insertAll(it).d(u_2.l(it))
            }
            .j {
                scanHistoryDao.deleteOldHistories(100).d(u_2.l(it))
            }
            .q({
                tracker.logUserAction("BarcodeScan", "ScanResultHit", janCode)
                dispatcher.dispatch(JanCodeDpo(janCode))
            }, {
                tracker.logUserAction("BarcodeScan", "ScanResultMiss", janCode)
                dispatcher.dispatch(ScanErrorDpo(it))
            }).a(disposables)
    }

    companion object {
        const val MAX_SCAN_HISTORY = 8
    }
}
