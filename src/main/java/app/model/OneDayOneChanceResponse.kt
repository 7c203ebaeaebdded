/*
 * Holds a single point value read from the JSON key point, as a Parcelable.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class OneDayOneChanceResponse(
    @SerializedName("point")
    val point: Long
) : Parcelable
