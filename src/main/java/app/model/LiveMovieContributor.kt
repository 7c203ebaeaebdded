/*
 * Describes a contributor to a live movie, read from JSON by Gson and passed as an Android Parcel.
 * writeToParcel and LiveMovieContributorCreator share one field layout: a presence flag before
 * each nullable Boolean or Long, plain strings for the rest, and the enum by its name. Any change
 * to field order on one side must be made on the other, or every later field is read from the
 * wrong slot.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveMovieContributor(
    @SerializedName("isHallOfFame")
    val isHallOfFame: Boolean?,
    @SerializedName("iconImageUrl")
    val iconImageUrl: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("coreStoreCode")
    val coreStoreCode: String?,
    @SerializedName("storeName")
    val storeName: String?,
    @SerializedName("type")
    val type: LiveMovieContributor.ContributorType,
    @SerializedName("labelName")
    val labelName: String?,
    @SerializedName("staffId")
    val staffId: String?,
    @SerializedName("labelCode")
    val labelCode: String?,
    @SerializedName("height")
    val height: Long?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A Parcel has no null for primitives, so a leading int marks presence: 0 alone means
        // null, and 1 is followed by the value. For example, false writes 1 and then 0.
        if (isHallOfFame == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isHallOfFame) 1 else 0)
        }
        out.writeString(iconImageUrl)
        out.writeString(name)
        out.writeString(coreStoreCode)
        out.writeString(storeName)
        // The enum travels by its constant name. Reading uses valueOf, which throws
        // IllegalArgumentException for a name no constant has, so renaming a constant breaks any
        // parcel still holding the old name.
        out.writeString(type.name)
        out.writeString(labelName)
        out.writeString(staffId)
        out.writeString(labelCode)
        if (height == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(height)
        }
    }
    enum class ContributorType {
        /**
         * These names are the JSON string values that Gson maps to each constant.
         */
        @SerializedName("STAFF")
        STAFF,
        @SerializedName("BRAND")
        BRAND,
        @SerializedName("DOTST")
        DOTST
    }
    class LiveMovieContributorCreator : Parcelable.Creator<LiveMovieContributor> {
        override fun createFromParcel(parcel: Parcel): LiveMovieContributor {
            val isHallOfFame = if (parcel.readInt() == 0) {
                null
            } else {
                // Any nonzero int reads as true, which matches the 1 the writer uses.
                parcel.readInt() != 0
            }
            val iconImageUrl = parcel.readString()!!
            val name = parcel.readString()!!
            val coreStoreCode = parcel.readString()
            val storeName = parcel.readString()
            val type = LiveMovieContributor.ContributorType.valueOf(parcel.readString()!!)
            val labelName = parcel.readString()
            val staffId = parcel.readString()
            val labelCode = parcel.readString()
            val height = if(parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }
            return app.model.LiveMovieContributor(isHallOfFame, iconImageUrl, name, coreStoreCode, storeName, type, labelName, staffId, labelCode, height)
        }

        override fun newArray(size: Int): Array<LiveMovieContributor?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR : Parcelable.Creator<LiveMovieContributor> = LiveMovieContributorCreator()
    }

}
