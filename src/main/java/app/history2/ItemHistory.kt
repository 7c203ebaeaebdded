/*
 * Holds an item's code, thumbnail URI and optional brand name, with fixed Gson JSON keys and
 * Parcelable support.
 */
package app.history2

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemHistory(
    @SerializedName("itemCode")
    val itemCode: String,

    @SerializedName("thumbnailUri")
    val thumbnailUri: String,

    @SerializedName("brandName")
    val brandName: String?
) : Parcelable
