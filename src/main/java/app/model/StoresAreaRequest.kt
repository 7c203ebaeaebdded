/*
 * Carries optional store search filters, namely brand codes, area, prefecture, page size and a
 * paging start key, and every one of them may be null. The strings and the list go through
 * Parcel's null-aware writers, while the nullable Long uses an explicit int flag. The reader
 * mirrors each of these choices in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StoresAreaRequest (
    @SerializedName("brandCodes")
    val brandCodes: List<String>?,
    @SerializedName("areaCode")
    val areaCode: String?,
    @SerializedName("prefectureCode")
    val prefectureCode: String?,
    @SerializedName("perPage")
    val perPage: Long?,
    @SerializedName("exclusiveStartKey")
    val exclusiveStartKey: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeStringList marks null differently from an empty list, and createStringArrayList
        // returns null for that mark, so brandCodes keeps its nullness.
        out.writeStringList(brandCodes)
        out.writeString(areaCode)
        out.writeString(prefectureCode)
        // Presence flag precedes the optional value
        if (perPage == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(perPage)
        }
        out.writeString(exclusiveStartKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoresAreaRequest> =
            object : Parcelable.Creator<StoresAreaRequest> {
                override fun createFromParcel(parcel: Parcel): StoresAreaRequest {
                    return StoresAreaRequest(
                        brandCodes = parcel.createStringArrayList(),
                        areaCode = parcel.readString(),
                        prefectureCode = parcel.readString(),
                        perPage = if (parcel.readInt() == 0) null else parcel.readLong(),
                        exclusiveStartKey = parcel.readString()
                    )
                }
                override fun newArray(size: Int): Array<StoresAreaRequest?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
