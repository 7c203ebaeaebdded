/*
 * Describes a review category with a name, a string id and a numeric order, parsed by Gson and
 * parcelable.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class QaMasterReviewCategory(
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("order")
    val order: Long,
) : Parcelable
