/*
 * Holds a page of staff stylings with a total count and the size and colour filter options, and
 * moves it through a Parcel. Each list is written as an Int count followed by its elements, and
 * the long count sits between the sizes and the colours. createFromParcel must read in this same
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StaffStylingsResponse(
    @SerializedName("stylings") val stylings: List<StaffStyling>,
    @SerializedName("searchSizes") val searchSizes: List<SearchSize>,
    @SerializedName("count") val count: Long,
    @SerializedName("searchColors") val searchColors: List<SearchColor>
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // With 3 stylings, 0 sizes and 2 colours, the stream is 3, three stylings, 0, the long
        // count, 2, two colours.
        dest.writeInt(stylings.size)
        for (styling in stylings) {
            styling.writeToParcel(dest, flags)
        }
        dest.writeInt(searchSizes.size)
        for (searchSize in searchSizes) {
            searchSize.writeToParcel(dest, flags)
        }
        // This long is written separately from the list sizes, and nothing here ties it to
        // stylings.size.
        dest.writeLong(count)
        dest.writeInt(searchColors.size)
        for (searchColor in searchColors) {
            searchColor.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<StaffStylingsResponse> {
        override fun createFromParcel(parcel: Parcel): StaffStylingsResponse {
            // Each list is rebuilt by reading its size and calling the element creator that many
            // times; a size of 0 yields an empty list.
            val stylings = mutableListOf<StaffStyling>().apply {
                repeat(parcel.readInt()) {
                    add(StaffStyling.CREATOR.createFromParcel(parcel))
                }
            }
            val searchSizes = mutableListOf<SearchSize>().apply {
                repeat(parcel.readInt()) {
                    add(SearchSize.CREATOR.createFromParcel(parcel))
                }
            }
            // Read here, between the sizes and the colours, mirroring where writeToParcel placed
            // it.
            val count = parcel.readLong()
            val searchColors = mutableListOf<SearchColor>().apply {
                repeat(parcel.readInt()) {
                    add(SearchColor.CREATOR.createFromParcel(parcel))
                }
            }
            return StaffStylingsResponse(stylings, searchSizes, count, searchColors)
        }

        override fun newArray(size: Int) = arrayOfNulls<StaffStylingsResponse>(size)
    }
}
