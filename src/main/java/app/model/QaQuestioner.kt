/*
 * Describes a questioner with a required name and id and optional age range, gender, avatar URL,
 * weight range and height. All fields are Gson-mapped and parceled as strings plus one long.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class QaQuestioner(
    @SerializedName("ageRange")
    val ageRange: String?,
    @SerializedName("gender")
    val gender: String?,
    @SerializedName("avatarImageUrl")
    val avatarImageUrl: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("weightRange")
    val weightRange: String?,
    @SerializedName("height")
    val height: String?
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order is ageRange, gender, avatarImageUrl, name, id, weightRange, height.
     * createFromParcel reads by position, so reordering either side mixes up the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(ageRange)
        writeString(gender)
        writeString(avatarImageUrl)
        writeString(name)
        writeLong(id)
        writeString(weightRange)
        writeString(height)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QaQuestioner> {
            override fun createFromParcel(parcel: Parcel): QaQuestioner {
                return QaQuestioner(
                    parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString()!!, parcel.readLong(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<QaQuestioner?> {
                return arrayOfNulls(size)
            }
        }
    }
}
