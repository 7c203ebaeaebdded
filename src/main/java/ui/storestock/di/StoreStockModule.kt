package ui.storestock.di

import androidx.fragment.app.Fragment

/**
 * The store stock screen's module: the screen key that its store and action creator share (the
 * fragment's identity hash, as item detail uses) and the destination the screen opens with.
 */
class StoreStockModule(fragment: Fragment, val destination: StoreStockDestination) {
    val storeStockId: Int = fragment.hashCode()
}
