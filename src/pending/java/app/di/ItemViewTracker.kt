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
) : Callback {
    /**
     * Read once at construction. Later changes to appPref.token are not sent.
     */
    private val appPrefsToken = appPref.token
    /**
     * 商品詳細の表示をビーコンとして送信する
     */
    override fun trackItemView(itemCode: String) {
        beaconService.postInformation(
            type = ItemActionType.DETAIL.code,
            goods_id = itemCode,
            google_client_id = appPrefsToken,
            ga_member_no = accountRepository.account?.gaMemberNo
        )
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe({
            }, {
            })
    }

    /**
     * 商品のクリックをビーコンとして送信する
     */
    override fun trackItemClick(itemCode: String, origin: String?) {
        beaconService.postInformation(
            type = ItemActionType.CLICK.code,
            goods_id = itemCode,
            google_client_id = appPrefsToken,
            ga_member_no = accountRepository.account?.gaMemberNo,
            origin = origin
        )
            .subscribeOn(mySchedulers.mainScheduler)
            .subscribe({
            }, {
            })
    }
}
