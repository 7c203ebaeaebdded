/*
 * Groups a titled list of recommended items with the parameters for viewing all of them, mapped
 * from JSON by Gson and copied through a Parcel. The layout is the title, then ViewedTagParams by
 * its own parcel code, then an item count followed by each RecommendsItem. The creator reads in
 * exactly that order, so both sides must change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RecommendsItemsFromViewedTagResponse(
    @SerializedName("title")
    val title: String,
    @SerializedName("viewAllParams")
    val viewAllParams: ViewedTagParams,
    @SerializedName("items")
    val items: List<RecommendsItem>) : Parcelable {

    class RecommendsItemsFromViewedTagResponseCreator : Parcelable.Creator<RecommendsItemsFromViewedTagResponse> {
        override fun createFromParcel(parcel: Parcel): RecommendsItemsFromViewedTagResponse {
            val title = parcel.readString()!!
            val viewAllParams = ViewedTagParams.CREATOR.createFromParcel(parcel)
            // No null flag comes before the list, since items is non-null. This int is the count
            // that writeToParcel puts before the items, so an empty list gives size 0 and an empty
            // ArrayList.
            val size = parcel.readInt()
            val items = ArrayList<RecommendsItem>(size)
            repeat(size){ _ ->
                kotlin.run{
                    items.add(RecommendsItem.CREATOR.createFromParcel(parcel))
                }
            }
            return app.model.RecommendsItemsFromViewedTagResponse(title, viewAllParams, items)
        }

        override fun newArray(size: Int): Array<RecommendsItemsFromViewedTagResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        viewAllParams.writeToParcel(out, flags)
        val itemList = items
        out.writeInt(itemList.size)
        itemList.forEach{ item ->
            item.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<RecommendsItemsFromViewedTagResponse> = RecommendsItemsFromViewedTagResponseCreator()
    }
}
