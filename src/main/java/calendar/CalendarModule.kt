package calendar

import androidx.fragment.app.Fragment
import app.model.TryonStore
import app.styling.BoxSkuDpo

/**
 * Supplies the try-on calendar's component with the id that tags the screen's actions and with the
 * store and SKU the calendar was opened for.
 */
class CalendarModule(
    private val fragment: Fragment,
    private val store: TryonStore,
    private val sku: BoxSkuDpo
) {
    fun provideViewId(): Int = fragment.hashCode()

    fun provideTryonStore(): TryonStore = store

    fun provideBoxSkuDpo(): BoxSkuDpo = sku
}
