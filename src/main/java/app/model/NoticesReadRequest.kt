/*
 * Builds a notices read request whose fields Gson serializes under the annotated JSON keys, and
 * copies it through an Android Parcel in the order readStatus, rids, gaMemberNo.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NoticesReadRequest(
    @SerializedName("readStatus") val readStatus: String,
    @SerializedName("rids") val rids: List<String>,
    @SerializedName("gaMemberNo") val gaMemberNo: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(readStatus)
        parcel.writeStringList(rids)
        parcel.writeString(gaMemberNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NoticesReadRequest> {
        override fun createFromParcel(parcel: Parcel): NoticesReadRequest {
            return NoticesReadRequest(parcel)
        }

        override fun newArray(size: Int): Array<NoticesReadRequest?> {
            return arrayOfNulls(size)
        }
    }
}
