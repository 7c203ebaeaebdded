/*
 * Carries one count that Gson reads from the "count" key, and makes it Parcelable. The Parcel
 * constructor reads back the single Long that writeToParcel writes.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AnswersUsersUsefulnessResponse(
    @SerializedName("count")
    val count: Long
) : Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AnswersUsersUsefulnessResponse> {
            override fun createFromParcel(parcel: Parcel): AnswersUsersUsefulnessResponse {
                return AnswersUsersUsefulnessResponse(parcel)
            }

            override fun newArray(size: Int): Array<AnswersUsersUsefulnessResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
