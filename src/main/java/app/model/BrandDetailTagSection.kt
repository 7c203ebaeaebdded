/*
 * Holds one tagged section of brand detail data, filled by Gson from the SerializedName keys and
 * made Parcelable by Parcelize; subTitle is the only nullable field.
 */
package app.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class BrandDetailTagSection(
    @SerializedName(value = "subTitle")
    val subTitle: String?,
    @SerializedName(value = "tagId")
    val tagId: String,
    @SerializedName(value = "orderBy")
    val orderBy: String,
    @SerializedName(value = "title")
    val title: String,
    @SerializedName(value = "tagName")
    val tagName: String,
    @SerializedName(value = "items")
    val items: List<BrandItem>,
) : Parcelable
