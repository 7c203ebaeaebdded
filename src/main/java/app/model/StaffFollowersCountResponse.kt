/*
 * Carries a single follower count for a staff member, parsed through Gson and made Parcelable so
 * it can be passed between Android components. The whole parcel payload is one long, written by
 * writeToParcel and read back by the private constructor.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffFollowersCountResponse(
    @field:SerializedName("followersCount") val followersCount: Long
) : Parcelable {
    private constructor(source: Parcel) : this(
        source.readLong()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This is the only value in the parcel, so the constructor's single readLong consumes it.
        dest.writeLong(followersCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaffFollowersCountResponse> =
            object : Parcelable.Creator<StaffFollowersCountResponse> {
                override fun createFromParcel(source: Parcel): StaffFollowersCountResponse {
                    return StaffFollowersCountResponse(source)
                }

                override fun newArray(size: Int): Array<StaffFollowersCountResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
