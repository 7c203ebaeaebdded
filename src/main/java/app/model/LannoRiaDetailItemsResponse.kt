package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import oc.c_2

/**
 * Wraps the "items" array so the list can be parcelled as one value.
 */
@Parcelize
data class LannoRiaDetailItemsResponse(
    @c_2("items")
    val items: List<LannoRiaItem>
): Parcelable
