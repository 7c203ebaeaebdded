/*
 * Models one staff styling recommendation, with flags, nested image data, staff and label details
 * and an optional height, all parsed by Gson from the annotated JSON keys. Every property is
 * private, so other code sees the values only through toString and data-class equality. As a
 * Parcelable, it writes booleans as ints, writes StaffStylingsMainImages inline and puts a
 * presence flag before height.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StylingRecommendation(
        @SerializedName("isExternal") private val isExternal: Boolean,
        @SerializedName("itemColorName") private val itemColorName: String,
        @SerializedName("resizedMainImages") private val resizedMainImages: StaffStylingsMainImages,
        @SerializedName("itemSizeName") private val itemSizeName: String,
        @SerializedName("isHallOfFame") private val isHallOfFame: Boolean,
        @SerializedName("staffImageUrl") private val staffImageUrl: String,
        @SerializedName("analyticsUrl") private val analyticsUrl: String,
        @SerializedName("staffName") private val staffName: String,
        @SerializedName("id") private val id: String,
        @SerializedName("labelName") private val labelName: String,
        @SerializedName("staffId") private val staffId: String,
        @SerializedName("labelCode") private val labelCode: String,
        @SerializedName("height") private val height: Long?
) : Parcelable {

    /**
     * Reads in writeToParcel's order. Each boolean is true for any nonzero int, and
     * resizedMainImages is rebuilt in place from the bytes that follow. The last int decides
     * whether a long height comes next: a 1 then 170 yields 170, while a lone 0 yields null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readString()!!,
            StaffStylingsMainImages.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else parcel.readLong()
    )

    /**
     * Writes 1 or 0 for each boolean. resizedMainImages writes its own fields between
     * itemColorName and itemSizeName, which is exactly where the constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isExternal) 1 else 0)
        parcel.writeString(itemColorName)
        resizedMainImages.writeToParcel(parcel, flags)
        parcel.writeString(itemSizeName)
        parcel.writeInt(if (isHallOfFame) 1 else 0)
        parcel.writeString(staffImageUrl)
        parcel.writeString(analyticsUrl)
        parcel.writeString(staffName)
        parcel.writeString(id)
        parcel.writeString(labelName)
        parcel.writeString(staffId)
        parcel.writeString(labelCode)
        // A leading flag tells whether the height follows
        if (height == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(height)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists all thirteen properties, including the private ones.
     */
    override fun toString(): String {
        return "StylingRecommendedTeamLab(isExternal=$isExternal, itemColorName=$itemColorName, " +
                "resizedMainImages=$resizedMainImages, itemSizeName=$itemSizeName, isHallOfFame=$isHallOfFame, " +
                "staffImageUrl=$staffImageUrl, analyticsUrl=$analyticsUrl, staffName=$staffName, id=$id, " +
                "labelName=$labelName, staffId=$staffId, labelCode=$labelCode, height=$height)"
    }

    /**
     * Android uses this to recreate instances and arrays from a Parcel, and newArray returns an
     * array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<StylingRecommendation> {
        override fun createFromParcel(parcel: Parcel): StylingRecommendation {
            return StylingRecommendation(parcel)
        }

        override fun newArray(size: Int): Array<StylingRecommendation?> {
            return arrayOfNulls(size)
        }
    }

}
