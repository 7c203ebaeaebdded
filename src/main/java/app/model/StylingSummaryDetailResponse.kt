/*
 * Carries a Gson-mapped styling detail, including its list of StaffStyling entries, and makes it
 * Parcelable. The nullable height travels as a presence flag plus a long, and the nested stylings
 * as a count followed by each entry's own parcel form; the Parcel constructor reads all sixteen
 * values in the order writeToParcel writes them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StylingSummaryDetailResponse(
    @SerializedName("staffHeight")
    val staffHeight: Long?,
    @SerializedName("releaseDate")
    val releaseDate: String,
    @SerializedName("coreStoreCode")
    val coreStoreCode: String,
    @SerializedName("tags")
    val tags: List<String>,
    @SerializedName("isHallOfFame")
    val isHallOfFame: Boolean,
    @SerializedName("stylings")
    val stylings: List<StaffStyling>,
    @SerializedName("staffImageUrl")
    val staffImageUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("staffName")
    val staffName: String,
    @SerializedName("comment")
    val comment: String,
    @SerializedName("storeName")
    val storeName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("viewCount")
    val viewCount: Long,
    @SerializedName("labelName")
    val labelName: String,
    @SerializedName("staffId")
    val staffId: String,
    @SerializedName("labelCode")
    val labelCode: String
): Parcelable {
    /**
     * Reached through CREATOR; every read must keep to writeToParcel's order, or later values are
     * taken from the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readInt() != 0,
        parcel.readInt().let { count ->
            ArrayList<StaffStyling>(count).also { stylings ->
                for(i in 0 until count) {
                    // Each StaffStyling reads exactly its own values, so after count entries the
                    // parcel sits at staffImageUrl; with a count of 2, two entries are read and
                    // then the strings resume.
                    stylings += StaffStyling.CREATOR.createFromParcel(parcel)
                }
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Spells out all sixteen properties in declaration order, the stylings through their own
     * toString.
     */
    override fun toString(): String {
        return "StylingSummaryDetailResponse(staffHeight=$staffHeight, releaseDate=$releaseDate, coreStoreCode=$coreStoreCode, tags=$tags, isHallOfFame=$isHallOfFame, stylings=$stylings, staffImageUrl=$staffImageUrl, name=$name, staffName=$staffName, comment=$comment, storeName=$storeName, id=$id, viewCount=$viewCount, labelName=$labelName, staffId=$staffId, labelCode=$labelCode)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // also returns the non-null height, so the elvis branch writing 0 runs only when
        // staffHeight is null; a height of 165 writes 1 then 165.
        staffHeight?.also { height ->
            parcel.writeInt(1)
            parcel.writeLong(height)
        } ?: parcel.writeInt(0)
        parcel.writeString(releaseDate)
        parcel.writeString(coreStoreCode)
        parcel.writeStringList(tags)
        parcel.writeInt(if (isHallOfFame) 1 else 0)
        // The size goes first so the reader knows how many nested entries follow.
        parcel.writeInt(stylings.size)
        for (styling in stylings) styling.writeToParcel(parcel, flags)
        parcel.writeString(staffImageUrl)
        parcel.writeString(name)
        parcel.writeString(staffName)
        parcel.writeString(comment)
        parcel.writeString(storeName)
        parcel.writeString(id)
        parcel.writeLong(viewCount)
        parcel.writeString(labelName)
        parcel.writeString(staffId)
        parcel.writeString(labelCode)
    }

    companion object CREATOR : Parcelable.Creator<StylingSummaryDetailResponse> {
        override fun createFromParcel(parcel: Parcel): StylingSummaryDetailResponse {
            return StylingSummaryDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<StylingSummaryDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
