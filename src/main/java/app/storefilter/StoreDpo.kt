/*
 * Pairs a store with its favorite flag, and can be parcelled.
 */
package app.storefilter

import android.os.Parcelable
import app.model.Store
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreDpo(val store: Store, val isFavorited: Boolean) : Parcelable
