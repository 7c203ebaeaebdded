package jp.ralvebex.android.dailystyling.ui.tryon

import android.os.Parcelable
import app.model.TryonStore
import errors.LocationError
import errors.RequireLoginException
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class TryOnState2 : Parcelable {

    /**
     * The private constructor limits subclasses to those nested in this class.
     */
    private constructor()

    /**
     * Shop reports its core store code; other states report their simple class name, such as
     * "Location".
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
        data class Location(val error: LocationError) : Error()

        /**
         * ログインが必要な場合に使用する
         */
        @Parcelize
        data class RequireLogin(private val error: RequireLoginException) : Error()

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
             * Every non-login throwable becomes Other; Location is never built here.
             */
            fun create(e: Throwable) = when (e) {
                is RequireLoginException -> RequireLogin(e)
                else -> Other(e)
            }
        }
    }

    @Parcelize
    object Ready : TryOnState2()
}
