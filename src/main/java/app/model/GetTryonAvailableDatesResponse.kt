/*
 * Wraps a list of scheduled items under "dates" and moves it through a Parcel as a length followed
 * by each item's own parcel form. The reader rebuilds the list with MutableList, calling the item
 * CREATOR once per counted entry.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetTryonAvailableDatesResponse (
    @SerializedName("dates")
    val dates: List<ScheduledItem>
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(dates.size)
        dates.forEach {
            it.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GetTryonAvailableDatesResponse> =
            object : Parcelable.Creator<GetTryonAvailableDatesResponse> {
                override fun createFromParcel(parcel: Parcel): GetTryonAvailableDatesResponse {
                    // An empty list writes 0, so no item is read and dates comes back empty. The
                    // count must match the number of item writes, or every later read falls out of
                    // step.
                    val datesSize: Int = parcel.readInt()
                    return GetTryonAvailableDatesResponse(
                        dates = MutableList(datesSize) {
                            ScheduledItem.CREATOR.createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<GetTryonAvailableDatesResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
