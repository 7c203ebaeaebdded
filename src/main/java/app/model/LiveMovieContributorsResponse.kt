/*
 * Holds two Gson-parsed lists of LiveMovieContributor, brands and staffs. writeToParcel stores
 * them as two count-prefixed runs, brands first and then staffs. createFromParcel reads the two
 * runs back in the same order, so reordering only one side would load staff records into brands.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LiveMovieContributorsResponse(
    @SerializedName("brands") val brands: List<LiveMovieContributor>,
    @SerializedName("staffs") val staffs: List<LiveMovieContributor>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writing the size before the elements marks where the brand run ends and the staff count
        // begins. For example, 2 brands and 0 staffs write 2, then two records, then 0.
        parcel.writeInt(brands.size)
        brands.forEach { brand ->
            brand.writeToParcel(parcel, flags)
        }
        parcel.writeInt(staffs.size)
        staffs.forEach { staff ->
            staff.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LiveMovieContributorsResponse> {
        override fun createFromParcel(parcel: Parcel): LiveMovieContributorsResponse {
            // The stored count becomes the loop bound, and a count of 0 produces an empty list.
            val brandsSize = parcel.readInt()
            val brands = mutableListOf<LiveMovieContributor>()
            for (i in 0 until brandsSize) {
                // Each nested read advances the parcel past one full contributor record, ready for
                // the next.
                brands.add(
                    LiveMovieContributor.CREATOR.createFromParcel(parcel)
                )
            }
            val staffsSize = parcel.readInt()
            val staffs = mutableListOf<LiveMovieContributor>()
            for (i in 0 until staffsSize) {
                staffs.add(
                    LiveMovieContributor.CREATOR.createFromParcel(parcel)
                )
            }
            return LiveMovieContributorsResponse(
                brands = brands,
                staffs = staffs
            )
        }

        override fun newArray(size: Int): Array<LiveMovieContributorsResponse?> = arrayOfNulls(size)
    }
}
