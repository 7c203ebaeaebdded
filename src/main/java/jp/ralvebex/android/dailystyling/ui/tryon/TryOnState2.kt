/*
 * Defines the parcelable states for choosing a try-on store: idle, a chosen shop, ready, and typed
 * errors. Error subtypes are built from a Throwable through the factory, and describe() gives a
 * short label for each state.
 */
package jp.ralvebex.android.dailystyling.ui.tryon

import android.os.Parcelable
import app.model.TryonStore
import jp.ralvebex.android.dailystyling.ui.storestock.LocationUnavailableException
import jp.ralvebex.android.dailystyling.ui.storestock.NotLoggedInException
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class TryOnState2 private constructor() : Parcelable {

    /**
     * Shop yields its store's core store code; every other state yields its class simple name,
     * such as Idle or Other.
     */
    fun describe(): String = when (this) {
        is Shop -> tryOnStore.coreStoreCode
        else -> javaClass.simpleName
    }

    @Parcelize
    object Idle : TryOnState2()

    /**
     * 試着可能な店舗を選択している場合に使用する
     */
    @Parcelize
    data class Shop(
        val tryOnStore: TryonStore,
    ) : TryOnState2()

    sealed class Error : TryOnState2() {
        @Parcelize
        data class Location(val error: LocationUnavailableException) : Error()

        /**
         * ログインが必要な場合に使用する
         */
        @Parcelize
        data class RequireLogin(private val error: NotLoggedInException) : Error()

        /**
         * 予期しないエラーの場合に使用する
         */
        @Parcelize
        data class Other(val error: Throwable) : Error()

        /**
         * [Other] と [RequireLogin] でわけるためのファクトリ
         */
        companion object ErrorFactory {
            /**
             * Only NotLoggedInException maps to RequireLogin; any other Throwable becomes Other,
             * so Location is never produced here.
             */
            fun create(e: Throwable) = when (e) {
                is NotLoggedInException -> RequireLogin(e)
                else -> Other(e)
            }
        }
    }

    @Parcelize
    object Ready : TryOnState2()
}
