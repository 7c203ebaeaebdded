/*
 * Describes who wrote a review: a required name and numeric id, plus optional profile texts such
 * as age range, gender and height. It is decoded from JSON by Gson and passed as a Parcelable, and
 * writeToParcel and createFromParcel write and read every field in one fixed order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The JSON key id lands in reviewerId, and toString prints it under id.
 */
data class Reviewer(
    @SerializedName("ageRange")
    val ageRange: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("footSizeCode")
    val footSizeCode: String?,
    @SerializedName("avatarImageUrl")
    val avatarImageUrl: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val reviewerId: Long,
    @SerializedName("weightRange")
    val weightRange: String?,
    @SerializedName("height")
    val height: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Reviewer(ageRange=$ageRange, gender=$gender, footSizeCode=$footSizeCode, avatarImageUrl=$avatarImageUrl, name=$name, id=$reviewerId, weightRange=$weightRange, height=$height)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeString accepts null, so the optional strings need no presence flag, and readString
        // gives the same null back.
        out.writeString(ageRange)
        out.writeString(gender)
        out.writeString(footSizeCode)
        out.writeString(avatarImageUrl)
        // name and reviewerId sit between the optional fields, so moving either line shifts every
        // later read.
        out.writeString(name)
        out.writeLong(reviewerId)
        out.writeString(weightRange)
        out.writeString(height)
    }

    companion object CREATOR : Parcelable.Creator<Reviewer> {
        override fun createFromParcel(parcel: Parcel): Reviewer {
            val ageRange = parcel.readString()
            val gender = parcel.readString()
            val footSizeCode = parcel.readString()
            val avatarImageUrl = parcel.readString()
            val name = parcel.readString()
            val id = parcel.readLong()
            val weightRange = parcel.readString()
            val height = parcel.readString()
            return Reviewer(
                ageRange,
                gender,
                footSizeCode,
                avatarImageUrl,
                name!!,
                id,
                weightRange,
                height
            )
        }

        override fun newArray(size: Int): Array<Reviewer?> {
            return arrayOfNulls(size)
        }
    }
}
