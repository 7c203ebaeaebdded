/*
 * Describes the location chosen for a stock search: none, a GPS coordinate pair kept as strings,
 * or a selected area, all parcelable.
 */
package jp.ralvebex.android.dailystyling.ui.storestock

import android.os.Parcelable
import jp.ralvebex.android.dailystyling.ui.dialog.AreaSelectType
import kotlinx.parcelize.Parcelize

sealed class SelectedLocation : Parcelable {

    @Parcelize
    object Unspecified : SelectedLocation()

    @Parcelize
    data class Gps(val longitude: String, val latitude: String) : SelectedLocation()

    @Parcelize
    data class Area(val selectedArea: AreaSelectType) : SelectedLocation()
}
