/*
 * Sends item beacons through InformationApi, either a detail view or a click, each tagged with the
 * stored token and, when signed in, the member number. Both calls subscribe on the main scheduler
 * and discard the result and any error, so a failed beacon never reaches the caller. The click
 * overload also forwards the origin as inflow2.
 */
package app.di

import account.AccountSession
import app.di2.InformationApi
import androidscheduler.SchedulerPair
import app.prefs.AppPreferences
import jp.ralvebex.android.dailystyling.gateways.enums.ItemActionType

class ItemViewTracker(
    private val beaconService: InformationApi,
    private val accountRepository: AccountSession,
    appPref: AppPreferences,
    private val mySchedulers: SchedulerPair
) : BeaconTracker {
    /**
     * Read once here, so a token saved later is not picked up; a null token is sent as an empty
     * string.
     */
    private val appPrefsToken = appPref.token
    /**
     * 商品詳細の表示をビーコンとして送信する
     */
    override fun trackItem(itemCode: String) {
        beaconService.postInformation(
            place = ItemActionType.DETAIL.code,
            iid = itemCode,
            mark = appPrefsToken.orEmpty(),
            uid = accountRepository.getAccount()?.gaMemberNo
        )
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe({
            }, {
            })
    }

    /**
     * 商品のクリックをビーコンとして送信する
     */
    override fun trackItem(itemCode: String, origin: String?) {
        beaconService.postInformation(
            place = ItemActionType.CLICK.code,
            iid = itemCode,
            mark = appPrefsToken.orEmpty(),
            uid = accountRepository.getAccount()?.gaMemberNo,
            inflow2 = origin
        )
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe({
            }, {
            })
    }
}
