/*
 * Sealed state of a try-on store lookup, one of Standard, Loading or Error. Each holds the same
 * nullable location and response plus a required BoxSkuDpo, and Error also holds a nullable
 * Throwable.
 */
package jp.ralvebex.android.dailystyling.ui.tryon

import jp.ralvebex.android.dailystyling.ui.storestock.SelectedLocation
import app.model.TryonStoresResponse
import app.styling.BoxSkuDpo

sealed class TryOnState3 {

    abstract val areaQuery: SelectedLocation?

    abstract val response: TryonStoresResponse?

    abstract val boxSkuDpo: BoxSkuDpo

    data class Standard(

            override val areaQuery: SelectedLocation?,

            override val response: TryonStoresResponse?,

            override val boxSkuDpo: BoxSkuDpo

    ) : TryOnState3()

    data class Loading(

            override val areaQuery: SelectedLocation?,

            override val response: TryonStoresResponse?,

            override val boxSkuDpo: BoxSkuDpo

    ) : TryOnState3()

    data class Error(

            override val areaQuery: SelectedLocation?,

            override val response: TryonStoresResponse?,

            override val boxSkuDpo: BoxSkuDpo,

            val error: Throwable?

    ) : TryOnState3()


    companion object {

        /**
         * Starting state with no location chosen and no response yet, so the view model's itemList
         * shows TryOnState2.Idle for it.
         */
        fun standard(boxSkuDpo: BoxSkuDpo): TryOnState3 = Standard(null, null, boxSkuDpo)
    }
}
