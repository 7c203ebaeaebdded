/*
 * Defines the events of a try-on store load as dispatchable Actions. Each event carries the viewId
 * of the screen that started the load, and LoadComplete carries the stores response and the
 * optional area it was queried for.
 */
package jp.ralvebex.android.dailystyling.ui.tryon

import flux.Action
import jp.ralvebex.android.dailystyling.ui.storestock.SelectedLocation
import app.model.TryonStoresResponse
import app.styling.BoxSkuDpo

sealed class LoadEvent : Action {
    /**
     * Subclasses of Base must supply the BoxSkuDpo they refer to.
     */
    sealed class Base : LoadEvent() {
        abstract val boxSkuDpo: BoxSkuDpo
    }

    data class LoadStart(
        override val viewId: Int
    ) : LoadEvent()

    data class LoadComplete(
        override val viewId: Int,
        val areaQuery: SelectedLocation?,
        val response: TryonStoresResponse
    ) : LoadEvent()

    data class LoadFailed(
        override val viewId: Int,
        val throwable: Throwable
    ) : LoadEvent()
}
