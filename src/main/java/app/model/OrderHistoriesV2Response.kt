/*
 * Pairs a count with a list of OrderHistory entries. The Parcel holds the count as a long, then
 * the list size as an int, then each entry as written by its own writeToParcel.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderHistoriesV2Response(
    @SerializedName("count")
    val count: Long,
    @SerializedName("results")
    val results: List<OrderHistory>) : Parcelable {
    override fun describeContents() = 0

    /**
     * count is written separately from results.size, so the two values need not match. The reader
     * gets the entry total only from the int that follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(count)
        writeInt(results.size)
        results.forEach{it.writeToParcel(parcel,flags)}
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderHistoriesV2Response> {
            override fun createFromParcel(parcel: Parcel): OrderHistoriesV2Response {
                return OrderHistoriesV2Response(parcel.readLong(), (0 until parcel.readInt()).map {OrderHistory.CREATOR.createFromParcel(parcel)})
            }

            override fun newArray(size: Int): Array<OrderHistoriesV2Response?> {
                return arrayOfNulls(size)
            }
        }
    }
}
