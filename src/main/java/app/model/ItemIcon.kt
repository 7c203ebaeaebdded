/*
 * Describes an item icon label by code and name, with its text and background colors kept as
 * unparsed Strings.
 */
package app.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemIcon(
    @SerializedName("backgroundColor")
    val backgroundColor: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("textColor")
    val textColor: String
) : Parcelable
