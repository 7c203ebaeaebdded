/*
 * Holds a result count and the list of recommended items decoded by Gson. It parcels them as the
 * long count, then the list size, then each item.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendFromTeamLabResponse(
        @field:SerializedName("count")
        val count : Long,
        @field:SerializedName("results")
        val results : List<RecommendItemFromTeamLab>
) : Parcelable {
    constructor(source : Parcel) : this(
            source.readLong(),
            source.readInt().let { size -> ArrayList<RecommendItemFromTeamLab>(size).apply { repeat(size) { add(RecommendItemFromTeamLab.CREATOR.createFromParcel(source)) } } }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest : Parcel, flags : Int) = with(dest) {
        // count is written as its own value, apart from results.size, which the constructor reads
        // next to know how many items to rebuild.
        writeLong(count)
        writeInt(results.size); results.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<RecommendFromTeamLabResponse> = object : Parcelable.Creator<RecommendFromTeamLabResponse> {
            override fun createFromParcel(source : Parcel): RecommendFromTeamLabResponse = RecommendFromTeamLabResponse(source)
            override fun newArray(size : Int) = arrayOfNulls<RecommendFromTeamLabResponse>(size)
        }
    }
}
